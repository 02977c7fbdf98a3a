/*
 * Makes codes through `RemotePaymentCodePresenter`: online, each code is a server bar code joined
 * to a signature with counter 0; offline, the native signer alone signs with a rising counter.
 * Each test builds the presenter on a fresh model, changes the settings, card or server first, and
 * then calls `onRefresh`, `updateCode` or the presenter's creator. Expected codes are rebuilt by
 * `signed`, which calls the same signer with the session's stored pid and key. Results come
 * through `codeData`, `showError` and toasts, and the mock server's request log shows whether the
 * network was used.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.barcode.BarCodeHolder;
import app.base.util.JsonUtils;
import app.common.manager.UserSession;
import app.host.stub.StubBackend;
import app.paymentcode.creator.OfflineOnlyCodeCreator;
import app.paymentcode.model.PaymentCodeViewModel2;
import app.paymentcode.presenter.RemotePaymentCodePresenter;

import brameza.commerce.utils.JniQrCodeSign;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.JniResponseCreateCodeBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * Codes on the server's bar code (online) and from the signer alone (offline), through the
 * presenter as the payment-code page joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePaymentCodeTest {

    private StubBackend backend;
    private final PaymentCodeViewModel2 model = new PaymentCodeViewModel2();

    @Before
    public void start() throws Exception {
        backend = AppHarness.start(true, false);
    }

    /**
     * Sets the presenter on the model so calls from the model reach it.
     */
    private RemotePaymentCodePresenter presenter() {
        RemotePaymentCodePresenter presenter = new RemotePaymentCodePresenter(model);
        model.presenter = presenter;
        return presenter;
    }

    /**
     * Signs for card 1001 with the given counter, the session's stored pid and its sign key. It
     * then parses the JSON answer and returns the `qrcode_data` field, the part after "SO" in each
     * code.
     */
    private static String signed(int counter) {
        UserSession session = UserSession.getInstance();
        String answer = JniQrCodeSign.getInstance().OqrGetQrcode(1001, counter,
                session.prefs.getString("offline_code_pid", ""), session.getSignKey());
        return ((JniResponseCreateCodeBean) JsonUtils.fromJson(answer, JniResponseCreateCodeBean.class)).message.qrcode_data;
    }

    /**
     * Waits for a new bean object, because a refresh replaces the bean instead of changing it.
     */
    private QrCodeShowBean refreshed(RemotePaymentCodePresenter presenter) throws Exception {
        QrCodeShowBean before = model.codeData.getValue();
        presenter.onRefresh();
        AppHarness.waitFor(() -> model.codeData.getValue() != before);
        return model.codeData.getValue();
    }

    @Test
    public void onlineCodeIsServerBarCodeAndCodeSignedWithCounterZero() throws Exception {
        RemotePaymentCodePresenter presenter = presenter();
        for (int i = 0; i < 2; i++) {
            // Each online code's bar code is saved in the `BarCodeHolder` preferences. Every code
            // is on a new bar code, so the signature always uses counter 0.
            String barcode = refreshed(presenter).code.substring(0, 20);
            assertEquals(barcode, BarCodeHolder.InstanceHolder.INSTANCE.prefs.getString("single_bar_code", null));
            assertEquals(barcode + "SO" + signed(0), model.codeData.getValue().code);
        }
        // `takeRequest` returns the first request, the bar code fetch for account 1001.
        assertEquals("/barcode?account=1001", backend.server.takeRequest().getPath());
    }

    @Test
    public void offlineCodesCountUpWithoutServer() throws Exception {
        // With online mode off, codes are made synchronously with no waiting. The bar code is all
        // zeros and the counter goes 0, 1, 2, so all three codes differ.
        Utils.settings().edit().putBoolean("online_mode", false).commit();
        RemotePaymentCodePresenter presenter = presenter();
        Set<String> codes = new HashSet<>();
        for (int counter = 0; counter < 3; counter++) {
            presenter.onRefresh();
            assertEquals("00000000000000000000SO" + signed(counter), model.codeData.getValue().code);
            codes.add(model.codeData.getValue().code);
        }
        assertEquals(3, codes.size());
        assertEquals(0, backend.server.getRequestCount());
    }

    @Test
    public void modeChangeBetweenRefreshesSwapsCreator() throws Exception {
        // The mode is switched after the presenter is built, and the next refresh still swaps in
        // the offline creator, so the creator is chosen again on each refresh.
        RemotePaymentCodePresenter presenter = presenter();
        Utils.settings().edit().putBoolean("online_mode", false).commit();
        presenter.onRefresh();
        assertTrue(presenter.creator instanceof OfflineOnlyCodeCreator);
        assertEquals("00000000000000000000SO" + signed(0), model.codeData.getValue().code);
        assertEquals(0, backend.server.getRequestCount());
    }

    @Test
    public void serverFailureToastsAndShowsErrorOnlyWithNetwork() throws Exception {
        RemotePaymentCodePresenter presenter = presenter();
        // With the server down, a refresh shows the error and the failure toast and leaves
        // `codeData` null.
        backend.server.shutdown();
        presenter.onRefresh();
        assertTrue(AppHarness.waitFor(() -> Boolean.TRUE.equals(model.showError.getValue())));
        assertEquals("刷新失败！", ShadowToast.getTextOfLatestToast());
        assertNull(model.codeData.getValue());

        PaymentCodeViewModel2 offlineModel = new PaymentCodeViewModel2();
        // A separate model keeps the first half's error state out of this check. Without a network
        // a toast still appears, but `showError` is never set.
        RemotePaymentCodePresenter noNetwork = new RemotePaymentCodePresenter(offlineModel);
        shadowOf((ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ShadowToast.reset();
        noNetwork.onRefresh();
        assertTrue(AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertNull(offlineModel.showError.getValue());
    }

    @Test
    public void answerWithoutBarCodeIsAnError() throws Exception {
        // For account "card-x" the stub backend answers without a bar code, and that answer is
        // handled like a server failure.
        card("card-x");
        RemotePaymentCodePresenter presenter = presenter();
        presenter.onRefresh();
        assertTrue(AppHarness.waitFor(() -> Boolean.TRUE.equals(model.showError.getValue())));
        assertEquals("刷新失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codesThatCannotBeMadeGiveTheirMessageAndABlankCode() {
        RemotePaymentCodePresenter presenter = presenter();
        // An empty account gives the no-account message. An empty sign key gives the unknown-error
        // message with a rest of 0.
        card("");
        assertEquals("生码失败（没有账户）", presenter.creator.create().msg);
        card("1001");
        UserSession.getInstance().prefs.edit().putString("sign_key", "").commit();
        QrCodeShowBean bean = presenter.creator.create();
        assertEquals("生码失败（未知错误原因）", bean.msg);
        assertEquals(0, bean.restSize);

        // `updateCode` returns true even when the code cannot be made and shows an empty code.
        assertTrue(presenter.updateCode());
        assertEquals("", model.codeData.getValue().code);
        // With no current card and `has_bind_card` false, the bean carries the no-bind-card flag
        // instead.
        UserSession.getInstance().prefs.edit().remove("current_card").putBoolean("has_bind_card", false).commit();
        assertTrue(presenter.updateCode());
        assertTrue(model.codeData.getValue().noBindCardOrLostWhenCurrentCardDataBeanNull);
        // None of these cases reached the server.
        assertFalse(backend.server.getRequestCount() > 0);
    }

    /**
     * Saves a card with only its account set as the session's current card.
     */
    private static void card(String account) {
        GetCumpusCardsBean.AdapterCurrentCardDataBean card = new GetCumpusCardsBean.AdapterCurrentCardDataBean();
        card.account = account;
        UserSession.getInstance().saveCurrentCard(card);
    }
}
