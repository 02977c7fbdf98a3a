/*
 * Single-method contract through which presenters get the next payment code to display.
 */
package app.paymentcode.creator;

import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

public interface QrCodeCreator {
    /**
     * 创建一个新的付款码
     *
     * @return 付款码信息
     */
    QrCodeShowBean create();
}
