/*
 * Re-exports from the module's R class the view ids that bindings look up, so other packages name
 * them in one place. Each value is whatever R holds when the module is built.
 */
package app.res.drawable;

import com.brameza.mobilegroup.paymentcode.R;

/**
 * The view ids that the bindings look up, as aapt numbered them.
 */
public final class ResourceId {
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int card_view_container = R.id.card_view_container;
  public static final int containerCodeContent = R.id.containerCodeContent;
  public static final int codeLayoutContainer = R.id.codeLayoutContainer;
  public static final int codeDetailContainer = R.id.codeDetailContainer;
  public static final int ivQrCodeBackGround = R.id.ivQrCodeBackGround;
  public static final int dec_line = R.id.dec_line;
  public static final int tv_bankdesc = R.id.tv_bankdesc;
  public static final int goto_detail = R.id.goto_detail;
  public static final int tv_refresh = R.id.tv_refresh;
  public static final int paymentCodeComponents = R.id.paymentCodeComponents;
  public static final int pay_notice_text = R.id.pay_notice_text;
}
