/*
 * Binds the QR detail screen. The view model's code string is rendered into a single QR image. A
 * tap anywhere on the root layout asks the shared view model, through the handler, for page 5.
 * State changes set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits and acts on the masks they overlap.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mobile.group.binding.ViewBindingAdapter;
import app.mobile.group.payment.generated.callback.ClickListener;

import com.brameza.mobilegroup.paymentcode.fragments.QrDetailFragment;

public class FragmentQrDetailBindingImpl extends FragmentQrDetailBinding implements ClickListener.ClickCallback {
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public FragmentQrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot bindings array holds the root at index 0 and the QR image at index 1. The
        // null id table means only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentQrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the code LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        this.qrCodeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // There is only one listener, so onClick ignores its source id.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, forcing the code re-read and the listener
            // setup.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here the handler's variable id is 4, while the other payment-code bindings use 3; the
        // view model stays at 7. Unknown ids return false.
        if (4 == variableId) {
            setHandler((QrDetailFragment.Handler) variable);
        } else if (7 == variableId) {
            setViewModel((QrDetailFragment.QrDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable QrDetailFragment.Handler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x2 is in no mask, so no view is touched; onClick reads the field at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setViewModel(@Nullable QrDetailFragment.QrDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCodeChanged(fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1 and returns true.
     */
    public final boolean onCodeChanged(int fieldId) {
        // 0: every property of the observed object changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        QrDetailFragment.QrDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

        // 0xd covers code (0x1), viewModel (0x4) or invalidate (0x8). Example: a new code value
        // gives 0x1, so code is re-read, re-registered and rendered. The listener is not
        // reattached, because 0x1 & 0x8 is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelCode = ((viewModel != null) ? viewModel.code : null);
            // Re-registration follows a replaced view model's LiveData, or drops the observer when
            // the view model is null.
            updateLiveDataRegistration(0, viewModelCode);
            viewModelCodeGetValue = viewModelCode != null ? viewModelCode.getValue() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.bindQrCode(this.qrCodeImage, viewModelCodeGetValue);
        }
        // The listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        QrDetailFragment.Handler handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        // Taps that come before a handler is set are ignored.
        if (handlerJavaLangObjectNull) {

            handler.fragment.sharedViewModel.switchPage(5);
        }
    }
}
