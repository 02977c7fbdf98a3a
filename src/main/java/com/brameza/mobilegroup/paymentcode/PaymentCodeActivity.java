/*
 * Hosts the payment-code screen. On first creation it adds MainPaymentCodeFragment into the
 * content view, then follows SharedViewModel.page, so a page switch asked for by any fragment
 * replaces the single overlay tagged "detail". The shortcut creator is registered as a lifecycle
 * observer and so follows this activity's lifecycle.
 */
package com.brameza.mobilegroup.paymentcode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.kit.android.common.util.CommonUtils;

import com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator;
import com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.fragments.QrDetailFragment;

/**
 * The launcher activity: the payment-code page, with the bar code page (2) or the QR page (3) laid
 * over it, and page 5 back to the payment code alone.
 */
public class PaymentCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setupActivity(this);
        getLifecycle().addObserver(ShortcutsCreator.SingletonHolder.instance);
        // Only on a fresh start: after a re-creation the fragment manager restores the main
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainPaymentCodeFragment()).commitNow();
        }
        // The model is activity-scoped, so a page set by any fragment lands here, and LiveData
        // replays the last page to a re-created activity.
        new ViewModelProvider(this).get(SharedViewModel.class).page.observe(this, this::showPage);
    }

    private void showPage(int page) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Any earlier detail page is removed first, so at most one overlay exists; any page other
        // than 2 or 3, such as 5, leaves the main page alone. For example, page 3 after page 2
        // removes the bar page and adds the QR page.
        Fragment detail = manager.findFragmentByTag("detail");
        if (detail != null) {
            transaction.remove(detail);
        }
        if (page == 2) {
            transaction.add(android.R.id.content, new BarDetailFragment(), "detail");
        } else if (page == 3) {
            transaction.add(android.R.id.content, new QrDetailFragment(), "detail");
        }
        // commitNow applies the change at once, so the next call's findFragmentByTag already sees
        // this overlay.
        transaction.commitNow();
    }
}
