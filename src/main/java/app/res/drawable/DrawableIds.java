/*
 * Holds integer identifiers for drawable resources, one public static final int per name, so code
 * can refer to a drawable by number. Every value has the high half 0x7f07, and the low half rises
 * strictly in declaration order from 0x0007 to 0x0155, with gaps where no name is declared. Most
 * fields get their value from a constant initializer. Five are blank finals set by the static
 * block at the end, so they hold their values only once the class has been initialized.
 */
package app.res.drawable;

/**
 * The class declares no methods and no instance fields, so every use is a static read such as
 * DrawableIds.error.
 */
public final class DrawableIds {
  /**
   * This is the lowest value here: 0x7f070007 is 2131165191 in decimal (0x7f070000 is 2131165184,
   * plus 7), which is how these ids appear when printed as plain integers. It is a compile-time
   * constant, so javac copies the number into each class that reads it, and a changed value
   * reaches those classes only after they are recompiled.
   */
  public static final int _xpopup_shadow = 0x7f070007;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;

  public static final int abc_action_bar_item_background_material = 0x7f070009;

  public static final int abc_btn_borderless_material = 0x7f07000a;

  public static final int abc_btn_check_material = 0x7f07000b;

  public static final int abc_btn_check_material_anim = 0x7f07000c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;

  public static final int abc_btn_colored_material = 0x7f07000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070010;

  public static final int abc_btn_radio_material = 0x7f070011;

  public static final int abc_btn_radio_material_anim = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;

  public static final int abc_cab_background_internal_bg = 0x7f070017;

  public static final int abc_cab_background_top_material = 0x7f070018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;

  public static final int abc_control_background_material = 0x7f07001a;

  public static final int abc_dialog_material_background = 0x7f07001b;

  public static final int abc_edit_text_material = 0x7f07001c;

  public static final int abc_ic_ab_back_material = 0x7f07001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;

  public static final int abc_ic_clear_material = 0x7f07001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;

  public static final int abc_ic_go_search_api_material = 0x7f070021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_menu_overflow_material = 0x7f070024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;

  public static final int abc_ic_search_api_material = 0x7f070028;

  public static final int abc_ic_star_black_16dp = 0x7f070029;

  public static final int abc_ic_star_black_36dp = 0x7f07002a;

  public static final int abc_ic_star_black_48dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002c;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002d;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002e;

  public static final int abc_ic_voice_search_api_material = 0x7f07002f;

  public static final int abc_item_background_holo_dark = 0x7f070030;

  public static final int abc_item_background_holo_light = 0x7f070031;

  public static final int abc_list_divider_material = 0x7f070032;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070033;

  public static final int abc_list_focused_holo = 0x7f070034;

  public static final int abc_list_longpressed_holo = 0x7f070035;

  public static final int abc_list_pressed_holo_dark = 0x7f070036;

  public static final int abc_list_pressed_holo_light = 0x7f070037;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070038;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070039;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003b;

  public static final int abc_list_selector_holo_dark = 0x7f07003c;

  public static final int abc_list_selector_holo_light = 0x7f07003d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003e;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003f;

  public static final int abc_ratingbar_indicator_material = 0x7f070040;

  public static final int abc_ratingbar_material = 0x7f070041;

  public static final int abc_ratingbar_small_material = 0x7f070042;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070043;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070044;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070045;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070046;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070047;

  public static final int abc_seekbar_thumb_material = 0x7f070048;

  public static final int abc_seekbar_tick_mark_material = 0x7f070049;

  public static final int abc_seekbar_track_material = 0x7f07004a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004b;

  public static final int abc_spinner_textfield_background_material = 0x7f07004c;

  public static final int abc_switch_thumb_material = 0x7f07004d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004e;

  public static final int abc_tab_indicator_material = 0x7f07004f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070050;

  public static final int abc_text_cursor_material = 0x7f070051;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070055;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070056;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070057;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005b;

  public static final int abc_textfield_search_material = 0x7f07005c;

  /**
   * abc_vector_test at 0x005d is followed by avd_hide_password at 0x0062, so no field here has a
   * low half from 0x005e to 0x0061.
   */
  public static final int abc_vector_test = 0x7f07005d;

  public static final int avd_hide_password = 0x7f070062;

  public static final int avd_show_password = 0x7f070063;

  /**
   * Single-word names such as awkward, custom, empty, error and timeout share the one ascending
   * sequence with the prefixed names. Neighbours can skip values, for example 0x0064, then 0x0066,
   * then 0x0068.
   */
  public static final int awkward = 0x7f070064;

  public static final int bg_fingerprint_cancel = 0x7f070066;

  public static final int bg_payment_code_dialog_zju = 0x7f070068;

  public static final int bg_user_verify_code_blue = 0x7f07006a;

  public static final int bg_user_verify_code_grey = 0x7f07006b;

  public static final int brvah_sample_footer_loading = 0x7f07006c;

  public static final int brvah_sample_footer_loading_progress = 0x7f07006d;

  /**
   * The btn_checkbox and btn_radio entries run without a gap from 0x006e to 0x0075, each resting
   * name followed by its _mtrl_animation name.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07006e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070070;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070071;

  public static final int btn_radio_off_mtrl = 0x7f070072;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070073;

  public static final int btn_radio_on_mtrl = 0x7f070074;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070075;

  public static final int custom = 0x7f070077;

  public static final int design_bottom_navigation_item_background = 0x7f070078;

  public static final int design_fab_background = 0x7f070079;

  public static final int design_ic_visibility = 0x7f07007a;

  public static final int design_ic_visibility_off = 0x7f07007b;

  public static final int design_password_eye = 0x7f07007c;

  public static final int design_snackbar_background = 0x7f07007d;

  public static final int empty = 0x7f07007e;

  public static final int error = 0x7f07007f;

  public static final int ic_arrow_down_24dp = 0x7f070087;

  public static final int ic_base_placeholder = 0x7f07008a;

  /**
   * This field has no initializer, so it is a blank final that the static block must assign
   * exactly once. The compiler rejects the class if any of the five is left unassigned or assigned
   * twice.
   */
  public static final int ic_card_acount;

  public static final int ic_clock_black_24dp = 0x7f07008d;

  public static final int ic_close = 0x7f07008e;

  public static final int ic_code_no_code = 0x7f07008f;

  /**
   * This field and the next are blank finals that receive 0x7f070090 and 0x7f070091. Those values
   * fall exactly between ic_code_no_code (0x008f) and ic_code_size_not_enough (0x0092), so the
   * ascending order holds even though the numbers are written at the bottom.
   */
  public static final int ic_code_rest_safe;

  public static final int ic_code_rest_warnning;

  public static final int ic_code_size_not_enough = 0x7f070092;

  public static final int ic_code_size_rich = 0x7f070093;

  public static final int ic_controls = 0x7f070094;

  public static final int ic_e_acout;

  public static final int ic_fingerprint = 0x7f070096;

  public static final int ic_keyboard_black_24dp = 0x7f0700a1;

  public static final int ic_launcher_background = 0x7f0700a2;

  public static final int ic_launcher_foreground = 0x7f0700a3;

  /**
   * After ic_launcher_foreground at 0x00a3 the sequence resumes at 0x00b8, which leaves twenty low
   * halves, 0x00a4 through 0x00b7, without a name here.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700b8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700b9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ba;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700bb;

  public static final int ic_payment_code_goto = 0x7f0700be;

  /**
   * This blank final gets 0x7f0700c0, between ic_payment_code_goto (0x00be) and the first
   * ic_shortcut_ entry (0x00ca).
   */
  public static final int ic_paymentcode_bg_zju;

  /**
   * Most ic_shortcut_ entries come as a _muticolor name followed by a _simple name with the next
   * value. The pairing exists only in the names, and the class offers no lookup from one to the
   * other.
   */
  public static final int ic_shortcut_bangzhuzhongxin_muticolor = 0x7f0700ca;

  public static final int ic_shortcut_bangzhuzhongxin_simple = 0x7f0700cb;

  public static final int ic_shortcut_fukuan_muticolor = 0x7f0700cc;

  public static final int ic_shortcut_fukuan_simple = 0x7f0700cd;

  public static final int ic_shortcut_gongnengdating_muticolor = 0x7f0700ce;

  public static final int ic_shortcut_gongnengdating_simple = 0x7f0700cf;

  public static final int ic_shortcut_guashi_muticolor = 0x7f0700d0;

  public static final int ic_shortcut_guashi_simple = 0x7f0700d1;

  public static final int ic_shortcut_jiaofei_muticolor = 0x7f0700d2;

  public static final int ic_shortcut_jiaoofei_simple = 0x7f0700d3;

  public static final int ic_shortcut_jiaowangfei_muticolor = 0x7f0700d4;

  public static final int ic_shortcut_jiaowangfei_simple = 0x7f0700d5;

  public static final int ic_shortcut_jiegua_muticolor = 0x7f0700d6;

  public static final int ic_shortcut_jiegua_simple = 0x7f0700d7;

  /**
   * ic_shortcut_jinrishouru_simple at 0x00d8 has no _muticolor partner, so the kabao pair starts
   * on the odd value 0x00d9. The three kapianchongzhi names then bring renzhengma back to an even
   * start at 0x00de.
   */
  public static final int ic_shortcut_jinrishouru_simple = 0x7f0700d8;

  public static final int ic_shortcut_kabao_muticolor = 0x7f0700d9;

  public static final int ic_shortcut_kabao_simple = 0x7f0700da;

  /**
   * kapianchongzhi is the only stem here with three names: _muticolor, _signlecolor and _simple,
   * at 0x00db, 0x00dc and 0x00dd.
   */
  public static final int ic_shortcut_kapianchongzhi_muticolor = 0x7f0700db;

  public static final int ic_shortcut_kapianchongzhi_signlecolor = 0x7f0700dc;

  public static final int ic_shortcut_kapianchongzhi_simple = 0x7f0700dd;

  public static final int ic_shortcut_renzhengma_muticolor = 0x7f0700de;

  public static final int ic_shortcut_renzhengma_simple = 0x7f0700df;

  public static final int ic_shortcut_richeng_muticolor = 0x7f0700e0;

  public static final int ic_shortcut_richeng_simple = 0x7f0700e1;

  public static final int ic_shortcut_saoyisao_muticolor = 0x7f0700e2;

  public static final int ic_shortcut_saoyisao_simple = 0x7f0700e3;

  public static final int ic_shortcut_shanghuzhongxin_muticolor = 0x7f0700e4;

  public static final int ic_shortcut_shanghuzhongxin_simple = 0x7f0700e5;

  public static final int ic_shortcut_shoukuan_muticolor = 0x7f0700e6;

  /**
   * Some pairs do not repeat the stem letter for letter, such as shoukuan_muticolor beside
   * shoukuanma_simple and jiaofei_muticolor beside jiaoofei_simple. Deriving one name from the
   * other by swapping the suffix would therefore miss these fields.
   */
  public static final int ic_shortcut_shoukuanma_simple = 0x7f0700e7;

  public static final int ic_shortcut_sousuo_muticolor = 0x7f0700e8;

  public static final int ic_shortcut_sousuo_simple = 0x7f0700e9;

  public static final int ic_shortcut_tianqi_muticolor = 0x7f0700ea;

  public static final int ic_shortcut_tianqi_simple = 0x7f0700eb;

  public static final int ic_shortcut_tongji_muticolor = 0x7f0700ec;

  public static final int ic_shortcut_tongji_simple = 0x7f0700ed;

  public static final int ic_shortcut_tongzhi_muticolor = 0x7f0700ee;

  public static final int ic_shortcut_tongzhi_simple = 0x7f0700ef;

  public static final int ic_shortcut_xiaoxi_muticolor = 0x7f0700f0;

  public static final int ic_shortcut_xiaoxi_simple = 0x7f0700f1;

  public static final int ic_shortcut_xiaoyuankabangding_muticolor = 0x7f0700f2;

  public static final int ic_shortcut_xiaoyuankabangding_simple = 0x7f0700f3;

  public static final int ic_shortcut_yinhangkabangding_muticolor = 0x7f0700f4;

  public static final int ic_shortcut_yinhangkabangding_simple = 0x7f0700f5;

  public static final int ic_shortcut_yuechaxun_muticolor = 0x7f0700f6;

  public static final int ic_shortcut_yuechaxun_simple = 0x7f0700f7;

  public static final int ic_shortcut_zhangdan_muticolor = 0x7f0700f8;

  public static final int ic_shortcut_zhangdan_simple = 0x7f0700f9;

  /**
   * The ic_web_callback_ group takes six consecutive values, 0x0102 to 0x0107. Suffixes such as
   * 401, 404 and 500 are only part of the names and are not used as numbers in this class.
   */
  public static final int ic_web_callback_401 = 0x7f070102;

  public static final int ic_web_callback_404 = 0x7f070103;

  public static final int ic_web_callback_500 = 0x7f070104;

  public static final int ic_web_callback_no_network = 0x7f070105;

  public static final int ic_web_callback_time_out = 0x7f070106;

  public static final int ic_web_callback_unknown = 0x7f070107;

  public static final int ic_webview_back = 0x7f07010c;

  public static final int img_splash_zju = 0x7f070112;

  public static final int main_setting_btn_np = 0x7f070116;

  public static final int material_cursor_drawable = 0x7f070117;

  public static final int material_ic_calendar_black_24dp = 0x7f070118;

  public static final int material_ic_clear_black_24dp = 0x7f070119;

  public static final int material_ic_edit_black_24dp = 0x7f07011a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07011b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07011c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07011d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07011e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07011f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070120;

  /**
   * Apart from a skip over 0x0121 just before this field, the values run without a break from here
   * (0x0122) to preference_list_divider_material at 0x0138.
   */
  public static final int mtrl_dialog_background = 0x7f070122;

  public static final int mtrl_dropdown_arrow = 0x7f070123;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070124;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070125;

  public static final int mtrl_ic_cancel = 0x7f070126;

  public static final int mtrl_ic_error = 0x7f070127;

  public static final int mtrl_popupmenu_background = 0x7f070128;

  public static final int mtrl_popupmenu_background_dark = 0x7f070129;

  public static final int mtrl_tabs_default_indicator = 0x7f07012a;

  public static final int navigation_empty_icon = 0x7f07012b;

  public static final int notification_action_background = 0x7f07012c;

  public static final int notification_bg = 0x7f07012d;

  public static final int notification_bg_low = 0x7f07012e;

  public static final int notification_bg_low_normal = 0x7f07012f;

  public static final int notification_bg_low_pressed = 0x7f070130;

  public static final int notification_bg_normal = 0x7f070131;

  public static final int notification_bg_normal_pressed = 0x7f070132;

  public static final int notification_icon_background = 0x7f070133;

  public static final int notification_template_icon_bg = 0x7f070134;

  public static final int notification_template_icon_low_bg = 0x7f070135;

  public static final int notification_tile_bg = 0x7f070136;

  public static final int notify_panel_notification_icon_bg = 0x7f070137;

  public static final int preference_list_divider_material = 0x7f070138;

  public static final int setting = 0x7f07013c;

  public static final int setting_p = 0x7f07013d;

  public static final int shape_callback_no_code_button = 0x7f07013e;

  public static final int shape_callback_refresh_button = 0x7f07013f;

  public static final int shape_payment_code_bg_hollow = 0x7f070140;

  public static final int shape_payment_code_bg_white = 0x7f070141;

  public static final int shape_rectangle_bg = 0x7f070142;

  public static final int test_custom_background = 0x7f07014a;

  public static final int timeout = 0x7f07014b;

  public static final int tooltip_frame_dark = 0x7f07014c;

  public static final int tooltip_frame_light = 0x7f07014d;

  public static final int verification_edit_bg_focus = 0x7f070154;

  /**
   * This is the highest value, 0x7f070155, or 2131165525 in decimal. A field added after it needs
   * a larger unused value to keep every id distinct and the order ascending.
   */
  public static final int verification_edit_bg_normal = 0x7f070155;

  static {
    // This block runs once, when the class is initialized, and assigns the five blank finals in
    // textual order. Unlike the fields above, they are not compile-time constants: callers read
    // them at run time instead of having the number copied in. As a result they cannot serve as
    // switch case labels or annotation values. A read made during circular class initialization,
    // before this block finishes, sees 0.
    ic_card_acount = 0x7f07008b;
    ic_code_rest_safe = 0x7f070090;
    ic_code_rest_warnning = 0x7f070091;
    ic_e_acout = 0x7f070095;
    // 0x7f0700c0 is 2131165376 in decimal (2131165184 plus 192). Nothing else writes these fields,
    // so they keep these values for as long as the class stays loaded.
    ic_paymentcode_bg_zju = 0x7f0700c0;
  }
}
