/*
 * Holds typed references to the views of the payment-code screen, plus two bindable variables: a
 * PaymentCodeViewModel and a fragment handler. The concrete subclass reads both when binding. The
 * constructor only stores the views it is handed. Finding those views and filling them with data
 * is left to FragmentMainPaymentCodeBindingImpl, which passes them in a fixed order.
 */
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

  /**
   * The subclass takes some of these views from layout tags and some, such as this one, from its
   * id table.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout accountContainer;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout codeContentFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView goToDetailIcon;

  @NonNull
  public final ImageView bankIconImage;

  @NonNull
  public final AppCompatImageView barCodeImage;

  @NonNull
  public final ImageView codeRestIcon;

  @NonNull
  public final ImageView qrCodeBackground;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  /**
   * recyclerView and smartRefreshLayout are only looked up; neither the subclass's bindings nor
   * its listeners touch them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankDescText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final TextView refreshText;

  /**
   * Read by the subclass's executeBindings for codeContent, bankIcon and bankName. Assign it
   * through setViewModel, which also marks the binding dirty; writing the field alone refreshes
   * nothing.
   */
  @Bindable
  public PaymentCodeViewModel viewModel;

  /**
   * Read only when a tap arrives, so while it is null every tap is a no-op.
   */
  @Bindable
  public MainPaymentCodeFragment.Handler handler;

  /**
   * localFieldCount is the number of LiveData slots the subclass observes (3 there). The view
   * parameters must arrive in exactly this order, because each one is stored as it is, without
   * type or null checks.
   */
  public FragmentMainPaymentCodeBinding(Object componentBinding, View v, int localFieldCount, CardView cardView, ConstraintLayout accountContainer, ConstraintLayout detailContainer, ConstraintLayout codeContainer, ConstraintLayout rootContainer, FrameLayout codeContentFrame, View dividerView, ImageView goToDetailIcon, ImageView bankIconImage, AppCompatImageView barCodeImage, ImageView codeRestIcon, ImageView qrCodeBackground, AppCompatImageView qrCodeImage, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView bankNameText, TextView bankDescText, AppCompatTextView codeText, TextView refreshText) {
    super(componentBinding, v, localFieldCount);

    this.cardView = cardView;
    this.accountContainer = accountContainer;
    this.detailContainer = detailContainer;
    this.codeContainer = codeContainer;
    this.rootContainer = rootContainer;
    this.codeContentFrame = codeContentFrame;
    this.dividerView = dividerView;
    this.goToDetailIcon = goToDetailIcon;
    this.bankIconImage = bankIconImage;
    this.barCodeImage = barCodeImage;
    this.codeRestIcon = codeRestIcon;
    this.qrCodeBackground = qrCodeBackground;
    this.qrCodeImage = qrCodeImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.bankNameText = bankNameText;
    this.bankDescText = bankDescText;
    this.codeText = codeText;
    this.refreshText = refreshText;
  }
}
