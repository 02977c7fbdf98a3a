/*
 * Binds the payment-code screen. The view model's codeContent drives a bar-code image, a QR image
 * and a code text, while bankIcon and bankName drive the account row. Five tappable views route to
 * page switches, an account-list dialog or a confirmation popup. Setters and LiveData callbacks
 * set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears the bits and
 * re-runs only the bindings whose masks overlap. onClick reads the handler at tap time.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.group.common.theme.ThemeConfig;
import app.mobile.group.binding.ViewBindingAdapter;
import app.res.drawable.ResourceId;
import app.res.drawable.LayoutResource;
import app.res.drawable.StringResource;
import app.mobile.group.payment.popup.PopupStyle;
import app.mobile.group.payment.generated.callback.ClickListener;
import app.ui.common.view.util.ViewUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.popwindow.AccountListDialogFragment;

public class FragmentMainPaymentCodeBindingImpl extends FragmentMainPaymentCodeBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Views without binding tags are looked up by id into slots 8 to 18 of the 19-slot bindings
    // array. Slots 0 to 7 hold the root and the tagged views.
    viewIds.put(ResourceId.refreshLayout, 8);
    viewIds.put(ResourceId.card_view_container, 9);
    viewIds.put(ResourceId.containerCodeContent, 10);
    viewIds.put(ResourceId.codeLayoutContainer, 11);
    viewIds.put(ResourceId.codeDetailContainer, 12);
    viewIds.put(ResourceId.ivQrCodeBackGround, 13);
    viewIds.put(ResourceId.dec_line, 14);
    viewIds.put(ResourceId.tv_bankdesc, 15);
    viewIds.put(ResourceId.goto_detail, 16);
    viewIds.put(ResourceId.tv_refresh, 17);
    viewIds.put(ResourceId.paymentCodeComponents, 18);
  }

  // listeners

  @Nullable
  public final View.OnClickListener clickListener1;

  @Nullable
  public final View.OnClickListener clickListener2;

  @Nullable
  public final View.OnClickListener clickListener3;

  @Nullable
  public final View.OnClickListener clickListener4;

  @Nullable
  public final View.OnClickListener clickListener5;

  /**
   * Bits follow the flag mapping at the end of the class and are read and written only under this
   * object's lock. The constructor's invalidateAll replaces the initial all-ones value with 0x20.
   */
  public long dirtyFlags = -1L;

  public FragmentMainPaymentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
  }

  private FragmentMainPaymentCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData slots: 0 is codeContent, 1 is bankIcon and 2 is
    // bankName. Index order must match the parent constructor's parameters; for example,
    // bindings[1] becomes barCodeImage and bindings[3] becomes qrCodeImage.
    super(bindingComponent, root, 3, (CardView) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[0], (FrameLayout) bindings[10], (View) bindings[14], (ImageView) bindings[16], (ImageView) bindings[5], (AppCompatImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[13], (AppCompatImageView) bindings[3], (RecyclerView) bindings[18], (SmartRefreshLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[15], (AppCompatTextView) bindings[2], (TextView) bindings[17]);
    // Clears the layout tags that mapBindings used to find these views.
    this.accountContainer.setTag(null);
    this.rootContainer.setTag(null);
    this.bankIconImage.setTag(null);
    this.barCodeImage.setTag(null);
    this.codeRestIcon.setTag(null);
    this.qrCodeImage.setTag(null);
    this.bankNameText.setTag(null);
    this.codeText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener1 = new ClickListener(this, 4);
    clickListener2 = new ClickListener(this, 2);
    clickListener3 = new ClickListener(this, 5);
    clickListener4 = new ClickListener(this, 3);
    clickListener5 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 appears in every mask of executeBindings, so this single bit re-reads every value and
      // attaches the listeners.
      dirtyFlags = 0x20L;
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
    // Variable id 3 is the handler and 7 is the view model. Other ids return false with no state
    // change. A value of the wrong type throws ClassCastException.
    if (3 == variableId) {
      setHandler((MainPaymentCodeFragment.Handler) variable);
    } else if (7 == variableId) {
      setViewModel((PaymentCodeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable MainPaymentCodeFragment.Handler handler) {
    this.handler = handler;
    synchronized (this) {
      // Bit 0x8 is in no mask of executeBindings, so the rebind requested here updates no view;
      // onClick picks up the new handler directly.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setViewModel(@Nullable PaymentCodeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots passed to updateLiveDataRegistration. An id outside 0 to 2
    // reports no change.
    switch (localFieldId) {
      case 0:
        return onCodeContentChanged(fieldId);
      case 1:
        return onBankIconChanged(fieldId);
      case 2:
        return onBankNameChanged(fieldId);
    }
    return false;
  }

  public final boolean onCodeContentChanged(int fieldId) {
    // 0: every property of the observed object changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onBankIconChanged(int fieldId) {
    // Only a whole-object change (fieldId 0), which is the kind LiveData reports, sets bit 0x2 and
    // returns true so that a rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onBankNameChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock. A change that lands mid-pass sets new bits and gets its
      // own pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String androidxLifecycleLiveDataGetValueViewModelCodeContent = null;
    MutableLiveData<String> viewModelBankName = null;
    String androidxLifecycleLiveDataGetValueViewModelBankName = null;
    String androidxLifecycleLiveDataGetValueViewModelBankIcon = null;
    PaymentCodeViewModel viewModel = this.viewModel;
    MutableLiveData<String> viewModelCodeContent = null;
    MutableLiveData<String> viewModelBankIcon = null;
    // 0x37 joins the three LiveData bits with viewModel (0x10) and invalidate (0x20). The handler
    // bit (0x8) is left out.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {

        viewModelCodeContent = ((viewModel != null) ? viewModel.codeContent : null);
        // Re-registering on each pass moves the observer to a replaced view model's LiveData, or
        // removes it when the view model is null.
        updateLiveDataRegistration(0, viewModelCodeContent);

        androidxLifecycleLiveDataGetValueViewModelCodeContent = viewModelCodeContent != null ? viewModelCodeContent.getValue() : null;
      }
      // Example: a bankIcon change gives 0x2, and only 0x32 among the inner masks overlaps it. So
      // bankIcon is re-read and bindContent runs on bankIconImage, while the code views and the
      // bank name stay as they are.
      if ((dirtyFlags & 0x32L) != 0) {

        viewModelBankIcon = ((viewModel != null) ? viewModel.bankIcon : null);
        updateLiveDataRegistration(1, viewModelBankIcon);

        androidxLifecycleLiveDataGetValueViewModelBankIcon = viewModelBankIcon != null ? viewModelBankIcon.getValue() : null;
      }
      if ((dirtyFlags & 0x34L) != 0) {

        viewModelBankName = ((viewModel != null) ? viewModel.bankName : null);
        updateLiveDataRegistration(2, viewModelBankName);

        androidxLifecycleLiveDataGetValueViewModelBankName = viewModelBankName != null ? viewModelBankName.getValue() : null;
      }
    }
    // Listeners are attached only on a full invalidate: after construction and on each later
    // invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {


      ViewUtils.setOnClickListener(this.accountContainer, clickListener1);


      this.barCodeImage.setOnClickListener(clickListener5);


      this.codeRestIcon.setOnClickListener(clickListener3);


      this.qrCodeImage.setOnClickListener(clickListener4);


      this.codeText.setOnClickListener(clickListener2);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      ViewBindingAdapter.bindContent(this.bankIconImage, androidxLifecycleLiveDataGetValueViewModelBankIcon);
    }
    // One codeContent value feeds three views. With no view model or no value, each adapter
    // receives null.
    if ((dirtyFlags & 0x31L) != 0) {

      ViewBindingAdapter.bindBarCode(this.barCodeImage, androidxLifecycleLiveDataGetValueViewModelCodeContent);

      ViewBindingAdapter.bindQrCode(this.qrCodeImage, androidxLifecycleLiveDataGetValueViewModelCodeContent);


      ViewBindingAdapter.bindBarCode(this.codeText, androidxLifecycleLiveDataGetValueViewModelCodeContent);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      ViewBindingAdapter.bindContent(this.bankNameText, androidxLifecycleLiveDataGetValueViewModelBankName);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    MainPaymentCodeFragment.Handler handler = this.handler;

    // Each case checks the handler on its own, so a tap before setHandler does nothing.
    switch (sourceId) {
      case 1:
        if (handler != null) {
          // Sources 1 (barCodeImage) and 2 (codeText) both switch to page 2.
          handler.fragment.sharedViewModel.switchPage(2);
        }
        break;
      case 2:
        if (handler != null) {
          handler.fragment.sharedViewModel.switchPage(2);
        }
        break;
      // Source 3 is qrCodeImage and asks for page 3.
      case 3:
        if (handler != null) {
          handler.fragment.sharedViewModel.switchPage(3);
        }
        break;
      // Source 4 is accountContainer. showNow adds the account-list dialog to the fragment's child
      // fragment manager under the given tag and runs that transaction at once.
      case 4:
        if (handler != null) {
          new AccountListDialogFragment()
              .showNow(handler.fragment.getChildFragmentManager(), "\u8d26\u6237\u5217\u8868");
        }
        break;
      // Source 5 is codeRestIcon. Example: with codeCount 3, every resource choice below takes the
      // rich branch, cancelText is empty and isHideCancel is true. With codeCount 2, the warning
      // strings and layout are used and the cancel button stays visible.
      case 5:
        if (handler != null) {
          // more than two codes left: "rich" dialog, otherwise a warning with a cancel button
          boolean rich = handler.fragment.sharedViewModel.codeCount > 2;
          String title = handler.fragment.getString(rich ? StringResource.payment_code_rich_title
              : StringResource.code_below_three_warning_title);
          String content = handler.fragment.getString(rich ? StringResource.payment_code_rich_content
              : StringResource.code_below_three_warning_content);
          String cancelText = rich ? "" : handler.fragment.getString(StringResource.payment_code_warning_cancel);
          String confirmText = handler.fragment.getString(rich ? StringResource.payment_code_rich_confirm
              : StringResource.payment_code_warning_confirm);
          int layoutId = rich ? LayoutResource.layout_dialog_code_size_rich
              : LayoutResource.layout_dialog_code_size_not_enough;
          Context context = handler.fragment.requireContext();
          PopupInfo popupInfo = new PopupInfo();
          // Passes on the rich flag captured here, not a fresh read of codeCount, when confirm is
          // pressed.
          OnConfirmListener confirmListener = () -> handler.onNoticeConfirmed(rich);
          PopupStyle cancelListener = PopupStyle.INSTANCE;
          ConfirmPopupView popupView = new ConfirmPopupView(context, layoutId);
          popupView.title = title;
          popupView.content = content;
          popupView.hint = null;
          popupView.cancelText = cancelText;
          popupView.confirmText = confirmText;
          // PopupStyle.INSTANCE serves as the cancel listener.
          popupView.cancelListener = cancelListener;
          popupView.confirmListener = confirmListener;
          popupView.isHideCancel = rich;
          popupView.popupInfo = popupInfo;
          // The theme colour is applied only when one is set. Color.parseColor throws
          // IllegalArgumentException for a string it can't parse. The confirm fill and the 1 dp
          // cancel outline are recoloured only when those backgrounds are GradientDrawables.
          if (ThemeConfig.Holder.INSTANCE.getThemeColor() != null) {
            if (popupView.getConfirmTextView().getBackground() instanceof GradientDrawable) {
              ((GradientDrawable) popupView.getConfirmTextView().getBackground())
                  .setColor(Color.parseColor(ThemeConfig.Holder.INSTANCE.getThemeColor()));
            }
            if (popupView.getCancelTextView().getBackground() instanceof GradientDrawable) {
              ((GradientDrawable) popupView.getCancelTextView().getBackground())
                  .setStroke(ViewUtils.dpToPx(1.0F), Color.parseColor(ThemeConfig.Holder.INSTANCE.getThemeColor()));
            }
          }
          popupView.show();
        }
        break;
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.codeContent
      flag 1 (0x2L): viewModel.bankIcon
      flag 2 (0x4L): viewModel.bankName
      flag 3 (0x8L): handler
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
