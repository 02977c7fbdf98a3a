/*
 * Reads codes from the batch the server sent, as held in the shared bar code cache, and checks
 * when they count as overdue. The creator and the presenter of the launched main screen both read
 * the same singleton's preferences. Each test writes those preferences directly (codes, expiry,
 * update time) and then reads the result through `CachedCodeCreator.create()` or the view model's
 * `codeData`. `batch` builds the bean that the other tests in the package reuse.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.creator.CachedCodeCreator;
import app.paymentcode.model.PaymentCodeViewModel2;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Codes from a batch the server sent, each shown once.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedPaymentCodeTest {

    /**
     * The singleton instance, so values put into its `prefs` here are exactly what each new
     * `CachedCodeCreator` reads.
     */
    private final BarCodeCache cache = BarCodeCache.InstanceHolder.INSTANCE;

    @Before
    public void start() throws Exception {
        // Runs before every test so each one starts from the harness's state; the two flags are
        // passed as they stand.
        AppHarness.start(true, true);
    }

    /**
     * `expires` is in seconds: the overdue test pairs 60 with update times 59000 and 61000 ms in
     * the past, so one falls on each side of 60000 ms.
     */
    static BatchGetBarCodeGetBean batch(long expires, String... codes) {
        BatchGetBarCodeGetBean bean = new BatchGetBarCodeGetBean();
        bean.data = new BatchGetBarCodeGetBean.DataBean();
        // Wrapped in an `ArrayList` because a list from `Arrays.asList` cannot change size.
        bean.data.barcode = new ArrayList<>(Arrays.asList(codes));
        bean.data.expires = expires;
        return bean;
    }

    @Test
    public void batchShowsEachCodeOnceWithTheRestCountedAndTheComponents() throws Exception {
        // The launched app shows a batch of three, so the loop counts `restSize` down from 3 to 1.
        // The current code counts in it, so after three updates both the count and the code are
        // used up.
        MainPaymentCodeFragment main = AppHarness.mainFragment(AppHarness.launch());
        PaymentCodeViewModel2 model = main.presenter.viewModel;
        List<String> codes = new ArrayList<>();
        for (int rest = 3; rest > 0; rest--) {
            QrCodeShowBean bean = model.codeData.getValue();
            assertEquals(rest, bean.restSize);
            // Twenty digits, the first eight fixed for this card.
            assertTrue(bean.code.matches("00001001\\d{12}"));
            codes.add(bean.code);
            // The text view follows the LiveData later, so this polls until the shown text catches
            // up before moving on.
            assertTrue(AppHarness.waitFor(() -> main.binding.codeText.getText().toString().equals(bean.code)));
            main.presenter.updateCode();
        }
        // Three distinct values in the set prove that no code was shown twice.
        assertEquals(3, new HashSet<>(codes).size());
        // A used-up batch gives an empty code, not null. A cache with nothing saved gives null, as
        // the last test shows.
        assertEquals("", model.codeData.getValue().code);
        assertEquals(0, model.codeData.getValue().restSize);

        // Two rows, collected in order as label and value pairs: the account with its tail number,
        // then the batch size.
        assertEquals(2, main.binding.recyclerView.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        AppHarness.collectTexts(main.binding.recyclerView, texts);
        assertEquals(Arrays.asList("付款账户", "尾号1001", "每批付款码", "3个"), texts);
    }

    @Test
    public void codesAreOverdueAfterExpiresOnlyOnline() {
        cache.saveBarCodes(batch(60, "a", "b", "c"));
        long now = System.currentTimeMillis();
        cache.prefs.edit().putLong("payment_code_update_time", now - 59000).commit();
        assertFalse(new CachedCodeCreator().create().isOverDue);
        cache.prefs.edit().putLong("payment_code_update_time", now - 61000).commit();
        assertTrue(new CachedCodeCreator().create().isOverDue);
        // With no active network the same stale update time no longer counts as overdue, so
        // offline the batch keeps being used past its expiry.
        shadowOf((ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertFalse(new CachedCodeCreator().create().isOverDue);
    }

    @Test
    public void savingNoBatchClearsCodesExpiryAndUpdateTime() {
        cache.saveBarCodes(batch(60, "a"));
        // Saving one batch writes three keys: the code list, the expiry and the update time.
        assertEquals(3, cache.prefs.getAll().size());
        cache.saveBarCodes(null);
        assertTrue(cache.prefs.getAll().isEmpty());
        // With the cache emptied, the creator gives a null code and a rest of 0 instead of
        // failing.
        QrCodeShowBean bean = new CachedCodeCreator().create();
        assertEquals(0, bean.restSize);
        assertEquals(null, bean.code);
    }
}
