/*
 * Drives `PaymentCodeActivity` under Robolectric as a user would. Before each test the harness
 * starts with its stub backend, the activity controller is built and set up, and the main fragment
 * is taken from the launched activity. Tests click views on the fragment's data binding. They find
 * the open detail page by the fragment tag "detail" and the latest dialog through `ShadowDialog`,
 * then check text, visibility and drawables. The backend's mock server is read for request counts
 * and has its dispatcher swapped to make requests fail.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.common.manager.UserSession;
import app.host.stub.StubBackend;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentBarDetailBindingImpl;
import com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.fragments.QrDetailFragment;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment-code screens as the launcher activity hosts them, clicked as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeScreenTest {

    /**
     * Holds the mock web server. Tests count its requests or replace its dispatcher.
     */
    private StubBackend backend;
    /**
     * Kept so a test can recreate the activity the way a rotation would.
     */
    private ActivityController<PaymentCodeActivity> controller;
    private PaymentCodeActivity activity;
    private MainPaymentCodeFragment main;

    @Before
    public void start() throws Exception {
        backend = AppHarness.start(true, false);
        controller = AppHarness.build(PaymentCodeActivity.class).setup();
        activity = AppHarness.launch(controller);
        // The main fragment is tied to this activity instance and must be looked up again after
        // any recreate.
        main = AppHarness.mainFragment(activity);
    }

    private String codeText() {
        return main.binding.codeText.getText().toString();
    }

    /**
     * Null when no detail page is on screen, which is how going back is checked.
     */
    private Object detail() {
        return activity.getSupportFragmentManager().findFragmentByTag("detail");
    }

    @Test
    public void launcherShowsCodeOfCurrentCard() {
        // The full code is the twenty-digit bar code, then "SO", then sixteen digits. The text
        // itself is the failure message, so a mismatch shows what was on screen.
        assertTrue(codeText(), codeText().matches("00001001\\d{12}SO\\d{16}"));
        assertEquals("校园一卡通", main.binding.bankNameText.getText().toString());
        assertEquals("校园卡 1001", activity.getTitle().toString());
        // A `BitmapDrawable` on both images shows that the bar code and the QR code were drawn,
        // not left empty.
        assertTrue(main.binding.barCodeImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(main.binding.qrCodeImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void barCodePageShowsCodeUnderNoticeUntilClosedAndGoesBack() throws Exception {
        // Tapping the code text opens the bar code page. Its text is filled later, so the test
        // polls until it equals the main screen's code.
        main.binding.codeText.performClick();
        FragmentBarDetailBindingImpl binding = ((BarDetailFragment) detail()).binding;
        assertTrue(AppHarness.waitFor(() -> codeText().equals(binding.barCodeText.getText().toString())));
        assertTrue(binding.barCodeImage.getDrawable() instanceof BitmapDrawable);
        // The notice and its mask both show on arrival, and closing the notice hides both.
        assertEquals(View.VISIBLE, binding.noticeLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.noticeMask.getVisibility());

        binding.closeNoticeText.performClick();
        assertTrue(AppHarness.waitFor(() -> binding.noticeLayout.getVisibility() == View.GONE));
        assertEquals(View.GONE, binding.noticeMask.getVisibility());

        // A tap on the bar code area pops the page, so no "detail" fragment is left. Tapping the
        // main bar code image opens it again.
        binding.barCodeLayout.performClick();
        assertNull(detail());
        main.binding.barCodeImage.performClick();
        assertTrue(detail() instanceof BarDetailFragment);
    }

    @Test
    public void qrPageGoesBackOnATap() {
        main.binding.qrCodeImage.performClick();
        QrDetailFragment qr = (QrDetailFragment) detail();
        // A tap anywhere on the QR page's root view goes back.
        qr.requireView().performClick();
        assertNull(detail());
    }

    @Test
    public void clicksWithoutHandlerDoNothing() {
        // With no handler bound, the click bindings have nothing to call: no page opens and no
        // dialog appears.
        main.binding.setHandler(null);
        main.binding.qrCodeImage.performClick();
        main.binding.codeRestIcon.performClick();
        assertNull(detail());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noticeWithManyCodesLeftHasNoCancel() {
        // With the default code count the notice uses the plentiful-codes title and hides cancel.
        main.binding.codeRestIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.payment_code_rich_title), text(dialog, R.id.tv_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // The count is taken before confirming, so an equal count afterwards proves confirm only
        // closed the dialog and sent no request.
        int requests = backend.server.getRequestCount();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(!dialog.isShowing() && backend.server.getRequestCount() == requests);
    }

    @Test
    public void noticeWithFewCodesWarnsInThemeColourAndConfirmFetchesNewCode() throws Exception {
        // The theme colour is set before the dialog is built so its confirm button picks it up. A
        // count of 2 is below three, which switches to the warning.
        Utils.settings().edit().putString("theme_color", "#FF00AA00").commit();
        main.sharedViewModel.codeCount = 2;
        String before = codeText();
        main.binding.codeRestIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.code_below_three_warning_title), text(dialog, R.id.tv_title));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        GradientDrawable confirm = (GradientDrawable) dialog.findViewById(R.id.tv_confirm).getBackground();
        // The confirm button's background is a `GradientDrawable` filled with the theme colour.
        assertEquals(Color.parseColor("#FF00AA00"), confirm.getColor().getDefaultColor());

        // Confirming the warning fetches a new code, so the shown text changes but keeps the
        // current card's prefix.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHarness.waitFor(() -> !codeText().equals(before)));
        assertTrue(codeText().startsWith("00001001"));
    }

    @Test
    public void choosingAnotherCardAfterARotationShowsItsCode() throws Exception {
        // `recreate()` rebuilds the activity as a rotation would, so both references are replaced
        // before clicking.
        activity = AppHarness.launch(controller.recreate());
        main = AppHarness.mainFragment(activity);
        main.binding.accountContainer.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(2, list.getCount());
        // Index 1 is the second of the two cards. Its code, title and bank name all change, and
        // the choice is saved in the session.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(AppHarness.waitFor(() -> codeText().startsWith("00002002")));
        assertEquals("电子账户 2002", activity.getTitle().toString());
        assertEquals("电子账户", main.binding.bankNameText.getText().toString());
        assertEquals("2002", UserSession.getInstance().getCurrentCard().account);
    }

    @Test
    public void refreshAfterAFailedOneClearsTheError() throws Exception {
        // An empty `QueueDispatcher` with fail-fast on answers every request at once with its
        // failure response instead of waiting.
        QueueDispatcher failing = new QueueDispatcher();
        failing.setFailFast(true);
        backend.server.setDispatcher(failing);
        main.binding.smartRefreshLayout.autoRefresh();
        String error = activity.getString(R.string.refresh_failed);
        // The failed refresh puts the refresh-failed string in the refresh text.
        assertTrue(AppHarness.waitFor(() -> error.equals(main.binding.refreshText.getText().toString())));

        // The stub backend is itself a dispatcher; putting it back makes requests succeed again.
        backend.server.setDispatcher(backend);
        // Waits for the failed refresh to finish, so the second `autoRefresh` starts a fresh
        // refresh.
        assertTrue(AppHarness.waitFor(() -> main.binding.smartRefreshLayout.getState() == RefreshState.None));
        main.binding.smartRefreshLayout.autoRefresh();
        // A successful refresh empties the error text.
        assertTrue(AppHarness.waitFor(() -> main.binding.refreshText.getText().length() == 0));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
