/*
 * Abstract binding for the QR page: one image view for the code, plus the page's view model and
 * handler as bindable variables.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.paymentcode.fragments.QrDetailFragment;

/**
 * 付款二维码界面
 **/
public abstract class FragmentQrDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView qrCodeImage;

  @Bindable
  public QrDetailFragment.QrDetailViewModel viewModel;

  @Bindable
  public QrDetailFragment.Handler handler;

  /**
   * Receives the root and the located image view from the implementation, like the other bindings.
   */
  public FragmentQrDetailBinding(Object componentBinding, View v, int localFieldCount, ImageView qrCodeImage) {
    super(componentBinding, v, localFieldCount);
    this.qrCodeImage = qrCodeImage;
  }
}
