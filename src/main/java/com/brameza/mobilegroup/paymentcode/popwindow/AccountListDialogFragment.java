/*
 * Lists the session's card titles in an alert dialog and passes the tapped card to the presenter
 * of the parent MainPaymentCodeFragment. It must be shown through that fragment's child fragment
 * manager, since the parent is cast to that type.
 */
package com.brameza.mobilegroup.paymentcode.popwindow;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.common.manager.UserSession;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;

import java.util.List;

/**
 * The user's cards; the one chosen becomes the current card of the payment-code page that shows
 * this dialog.
 */
public class AccountListDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list is read once when the dialog is built, and the tapped index maps back into this
        // same list; tapping the second title passes cards.get(1). An empty list gives a dialog
        // with a title and no items.
        List<GetCumpusCardsBean.AdapterCurrentCardDataBean> cards = UserSession.getInstance().getCards();
        String[] titles = new String[cards.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = cards.get(i).title;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.account_list_title)
                .setItems(titles, (dialog, which) -> ((MainPaymentCodeFragment) requireParentFragment())
                        .presenter.onCurrentCardChanged(cards.get(which)))
                .create();
    }
}
