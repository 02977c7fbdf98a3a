/*
 * Declares the binding for a payment-code component list item. It holds one bindable
 * PaymentCodeComponent, leaves the setter to a subclass, and its constructor only passes its
 * arguments to ViewDataBinding.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.paymentcode.component.PaymentCodeComponent;

public abstract class LayoutItemPaymentCodeComponentsBinding extends ViewDataBinding {

  @Bindable
  public PaymentCodeComponent component;

  public LayoutItemPaymentCodeComponentsBinding(Object componentBinding, View v, int localFieldCount) {
    super(componentBinding, v, localFieldCount);
  }

  public abstract void setComponent(@Nullable PaymentCodeComponent component);
}
