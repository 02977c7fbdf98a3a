/*
 * Data binding for one row of payment components. Setting the component stores it, marks a flag
 * bit and requests a rebind, and executeBindings then copies the name and description into the two
 * text views. Bit 0x1 marks a changed component and bit 0x2 a full refresh, so the first bind
 * writes both texts even when no component is set.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mobile.group.binding.ViewBindingAdapter;
import app.paymentcode.component.PaymentCodeComponent;

/**
 * Binds one payment component: its name and description.
 */
public class LayoutItemPaymentCodeComponentsBindingImpl extends LayoutItemPaymentCodeComponentsBinding {

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView descText;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x2
   * before any bind.
   */
  public long dirtyFlags = -1L;

  public LayoutItemPaymentCodeComponentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings locates three views: the root at index 0 and the two texts at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private LayoutItemPaymentCodeComponentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.descText = (TextView) bindings[2];
    this.descText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the component. Any other id is refused with false, so the caller can tell
    // that it was not set here.
    if (1 == variableId) {
      setComponent((PaymentCodeComponent) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setComponent(@Nullable PaymentCodeComponent component) {
    this.component = component;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a change that arrives during the bind
    // marks the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PaymentCodeComponent component = this.component;
    // 0x3 matches either bit. After setComponent(null), for example, 0x1 is set and both texts are
    // bound to null.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.bindContent(this.nameText, component != null ? component.name : null);
      ViewBindingAdapter.bindContent(this.descText, component != null ? component.desc : null);
    }
  }
}
