package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;

/**
 * 付款码界面
 **/
public abstract class FragmentMainPaymentCodeBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout refreshFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView qrCodeBackground;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final AppCompatImageView accountArrow;

  @NonNull
  public final ImageView detailArrow;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final AppCompatImageView goToDetailIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankDescText;

  @NonNull
  public final AppCompatTextView refreshText;

  @NonNull
  public final TextView accountText;

  /**
   * setViewModel in the subclass assigns this field and also marks the binding dirty; assigning
   * the field directly skips the rebind.
   */
  @Bindable
  public PaymentCodeViewModel viewModel;

  /**
   * The same applies to handler; click callbacks read this field when the click happens.
   */
  @Bindable
  public MainPaymentCodeFragment.Handler handler;

  /**
   * localFieldCount is the number of observed fields the subclass registers. The views are passed
   * in this parameter order, so the bindings indices the subclass passes must follow it exactly.
   */
  public FragmentMainPaymentCodeBinding(Object componentBinding, View v, int localFieldCount, CardView cardView, ConstraintLayout rootContainer, ConstraintLayout codeContainer, ConstraintLayout detailContainer, ConstraintLayout contentContainer, FrameLayout refreshFrame, View dividerView, ImageView qrCodeBackground, ImageView qrCodeImage, AppCompatImageView accountArrow, ImageView detailArrow, ImageView refreshIcon, AppCompatImageView goToDetailIcon, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView bankNameText, TextView bankDescText, AppCompatTextView refreshText, TextView accountText) {
    super(componentBinding, v, localFieldCount);

    this.cardView = cardView;
    this.rootContainer = rootContainer;
    this.codeContainer = codeContainer;
    this.detailContainer = detailContainer;
    this.contentContainer = contentContainer;
    this.refreshFrame = refreshFrame;
    this.dividerView = dividerView;
    this.qrCodeBackground = qrCodeBackground;
    this.qrCodeImage = qrCodeImage;
    this.accountArrow = accountArrow;
    this.detailArrow = detailArrow;
    this.refreshIcon = refreshIcon;
    this.goToDetailIcon = goToDetailIcon;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.bankNameText = bankNameText;
    this.bankDescText = bankDescText;
    this.refreshText = refreshText;
    this.accountText = accountText;
  }
}
