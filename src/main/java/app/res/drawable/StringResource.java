/*
 * Re-exports from the module's R class the title, content and button strings of the code-count
 * dialogs.
 */
package app.res.drawable;

import com.brameza.mobilegroup.paymentcode.R;

public final class StringResource {
  public static final int payment_code_rich_title = R.string.payment_code_rich_title;
  public static final int payment_code_rich_content = R.string.payment_code_rich_content;
  public static final int payment_code_rich_confirm = R.string.payment_code_rich_confirm;
  public static final int code_below_three_warning_title = R.string.code_below_three_warning_title;
  public static final int code_below_three_warning_content = R.string.code_below_three_warning_content;
  public static final int payment_code_warning_cancel = R.string.payment_code_warning_cancel;
  public static final int payment_code_warning_confirm = R.string.payment_code_warning_confirm;
}
