package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import b.m.b.g.e_2;
import b.m.b.j.c_2;

import com.brameza.mobilegroup.paymentcode.R;

/**
 * Stand-in (stubs/) for the popup library's confirm dialog, with the member names the binding
 * uses: C title, D content, E hint, F cancel text, G confirm text, w and x the cancel and confirm
 * listeners, K hides cancel, n() shows it. The layout holds tv_title, tv_content, tv_cancel and
 * tv_confirm.
 */
public class ConfirmPopupView {

    public CharSequence C;
    public CharSequence D;
    public CharSequence E;
    public CharSequence F;
    public CharSequence G;
    public c_2 w;
    public c_2 x;
    public boolean K;
    public e_2 a_4;

    public final Dialog dialog;
    private final View contentView;

    public ConfirmPopupView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog = new Dialog(context);
        dialog.setContentView(contentView);
    }

    public TextView getConfirmTextView() {
        return contentView.findViewById(R.id.tv_confirm);
    }

    public TextView getCancelTextView() {
        return contentView.findViewById(R.id.tv_cancel);
    }

    public ConfirmPopupView n() {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(C);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(D);
        getCancelTextView().setText(F);
        getCancelTextView().setVisibility(K ? View.GONE : View.VISIBLE);
        getConfirmTextView().setText(G);
        getCancelTextView().setOnClickListener(v -> close(w));
        getConfirmTextView().setOnClickListener(v -> close(x));
        dialog.show();
        return this;
    }

    private void close(c_2 listener) {
        dialog.dismiss();
        if (listener != null) {
            listener.a();
        }
    }
}
