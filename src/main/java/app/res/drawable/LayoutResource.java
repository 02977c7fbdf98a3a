/*
 * Copies the module's two code-size dialog layout ids into constants in one place.
 */
package app.res.drawable;

import com.brameza.mobilegroup.paymentcode.R;

public final class LayoutResource {
  public static final int layout_dialog_code_size_rich = R.layout.layout_dialog_code_size_rich;
  public static final int layout_dialog_code_size_not_enough = R.layout.layout_dialog_code_size_not_enough;
}
