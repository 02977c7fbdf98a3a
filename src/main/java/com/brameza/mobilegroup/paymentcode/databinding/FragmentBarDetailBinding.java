/*
 * Abstract binding for the bar code page layout. It holds the page's views by role: a notice mask
 * and notice layout over the code, the rotated code image and text, and the text views for the
 * notice and for closing it. It also holds the two bindable variables, the page's view model and
 * its handler, which an implementation binds into the layout's expressions.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.paymentcode.customview.PortraitImageView;
import com.brameza.mobilegroup.paymentcode.customview.PortraitTextView;
import com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment;

/**
 * 付款条码界面
 **/
public abstract class FragmentBarDetailBinding extends ViewDataBinding {

  @NonNull
  public final View noticeMask;

  @NonNull
  public final RelativeLayout barCodeLayout;

  @NonNull
  public final PortraitImageView barCodeImage;

  @NonNull
  public final TextView payNoticeText;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final PortraitTextView barCodeText;

  @NonNull
  public final TextView closeNoticeText;

  @Bindable
  public BarDetailFragment.BarDetailViewModel viewModel;

  @Bindable
  public BarDetailFragment.Handler handler;

  /**
   * Receives views that the implementation has already located in the inflated layout.
   * localFieldCount is how many observable fields the layout watches.
   */
  public FragmentBarDetailBinding(Object componentBinding, View v, int localFieldCount, View noticeMask, RelativeLayout barCodeLayout, PortraitImageView barCodeImage, TextView payNoticeText, RelativeLayout noticeLayout, PortraitTextView barCodeText, TextView closeNoticeText) {
    super(componentBinding, v, localFieldCount);
    this.noticeMask = noticeMask;
    this.barCodeLayout = barCodeLayout;
    this.barCodeImage = barCodeImage;
    this.payNoticeText = payNoticeText;
    this.noticeLayout = noticeLayout;
    this.barCodeText = barCodeText;
    this.closeNoticeText = closeNoticeText;
  }
}
