/*
 * Generates an offline payment code locally through a native signing call. The call uses the
 * current card's account number, a counter kept in BarCodeHolder's preferences, a stored pid and
 * the session's sign key. The native JSON reply is parsed into a show bean, and a successful code
 * is prefixed with the stored single barcode and "SO". Subclasses only decide whether the counter
 * is reset before each code.
 */
package app.paymentcode.creator;

import android.text.TextUtils;

import app.barcode.BarCodeHolder;
import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;
import app.common.manager.UserSession;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.JniResponseCreateCodeBean;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.OfflineCodeShowBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import brameza.commerce.utils.JniQrCodeSign;

public abstract class OfflineCodeCreator implements QrCodeCreator {

    /**
     * 为true时生码前重置离线码自增值
     */
    public abstract boolean isOnline();

    /**
     * 生码
     */
    @Override
    public QrCodeShowBean create() {
        // When online, the counter is set to 0 and then read back below, so each online code is
        // signed with counter 0 and 1 is stored afterwards.
        if (isOnline()) {
            // 离线码自增值重置为0
            SharedPreferencesUtils.save(BarCodeHolder.InstanceHolder.INSTANCE.prefs.edit().putInt("", 0));
        }
        String singleBarCode = BarCodeHolder.InstanceHolder.INSTANCE.prefs
                .getString("single_bar_code", "00000000000000000000");
        String idcardPid = UserSession.getInstance().prefs.getString("offline_code_pid", "");
        UserSession userSession = UserSession.getInstance();
        String account;
        if (userSession.getCurrentCard() != null) {
            account = userSession.getCurrentCard().account;
        } else {
            account = null;
        }

        OfflineCodeShowBean responseCreateCodeBean;

        if (TextUtils.isEmpty(account)) {
            responseCreateCodeBean = OfflineCodeShowBean.createErrorBean("生码失败（没有账户）");
        } else {
            // The account must be decimal digits within int range; otherwise parseInt throws
            // NumberFormatException out of create().
            int originCardId = Integer.parseInt(account);
            // 离线码自增值，取出后加一保存
            BarCodeHolder barCodeHolder = BarCodeHolder.InstanceHolder.INSTANCE;
            // Read, then store plus one: successive offline calls sign with 0, 1, 2 and so on
            // until a reset.
            int autoIncr = barCodeHolder.prefs.getInt("", 0);
            SharedPreferencesUtils.save(barCodeHolder.prefs.edit().putInt("", autoIncr + 1));

            AppLogger.log("<paymentCode>createNewOfflineCode:params: %s, %s, %s", originCardId, autoIncr, idcardPid);
            String offlineCreatedCode = JniQrCodeSign.getInstance()
                    .OqrGetQrcode(originCardId, autoIncr, idcardPid, UserSession.getInstance().getSignKey());
            AppLogger.log("<paymentCode>createNewOfflineCode:callback: " + offlineCreatedCode);
            // The labelled block lets a missing reply or a missing message exit early with an
            // error bean while still reaching the shared status mapping below.
            code: {
                JniResponseCreateCodeBean ojectResponseBean = JsonUtils.fromJson(offlineCreatedCode, JniResponseCreateCodeBean.class);
                if (null == ojectResponseBean) {
                    responseCreateCodeBean = OfflineCodeShowBean.createErrorBean("生码失败（未知错误原因）");
                    break code;
                }

                JniResponseCreateCodeBean.MessageBean messageBean = ojectResponseBean.message;
                if (null == messageBean) {
                    responseCreateCodeBean = OfflineCodeShowBean.createErrorBean("生码失败（未知错误原因）");
                    break code;
                }

                responseCreateCodeBean = OfflineCodeShowBean.createSuccessBean(messageBean.retcode, messageBean.retmsg,
                        messageBean.qrcode_data);
            }
        }
        if (null == responseCreateCodeBean) {
            return null;
        }
        AppLogger.log("OfflineNoNetCodeCreator:create:" + responseCreateCodeBean);
        QrCodeShowBean qrCodeShowBean;
        int status = responseCreateCodeBean.status;
        // Status 0 and status 999 both yield a displayable code and differ only in the first
        // constructor argument, 15 versus 3. Any other status shows the message with 0.
        if (status == 0) {
            qrCodeShowBean = new QrCodeShowBean(15, singleBarCode + "SO" + responseCreateCodeBean.offlineCode, false);
        } else if (status == 999) {
            qrCodeShowBean = new QrCodeShowBean(3, singleBarCode + "SO" + responseCreateCodeBean.offlineCode, false);
        } else {
            qrCodeShowBean = new QrCodeShowBean(0, responseCreateCodeBean.msg);
        }
        return qrCodeShowBean;
    }
}
