package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.brameza.mobilegroup.paymentcode.R;

/**
 * Stand-in (stubs/) for the popup library's confirm dialog, with the members the binding sets;
 * show() shows it. The layout holds tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView {

    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public boolean isHideCancel;
    public PopupInfo popupInfo;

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

    public ConfirmPopupView show() {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(content);
        getCancelTextView().setText(cancelText);
        getCancelTextView().setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        getConfirmTextView().setText(confirmText);
        // Both buttons always dismiss the dialog before calling their listener, and popupInfo is
        // never read; in the popup library the listener runs first, and popupInfo's autoDismiss
        // decides whether confirm closes the popup.
        getCancelTextView().setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        getConfirmTextView().setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        dialog.show();
        return this;
    }
}
