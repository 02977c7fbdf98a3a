/*
 * Binds the bar-code detail screen: a view model's code string is pushed into a bar-code image and
 * a text view, and its showNotice flag sets the visibility of the notice views. Taps on two views
 * are forwarded to the handler. Setters and LiveData callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and re-runs only the
 * bindings whose mask overlaps them. The handler is read at tap time, so setting it changes no
 * view.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mobile.group.binding.ViewBindingAdapter;
import app.res.drawable.ResourceId;
import app.mobile.group.payment.generated.callback.ClickListener;

import com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment;

public class FragmentBarDetailBindingImpl extends FragmentBarDetailBinding implements ClickListener.ClickCallback {

	/**
	 * Maps a view id that has no binding tag to its slot in the bindings array; mapBindings puts
	 * that view in slot 7, next to slots 0 to 6, which hold the root and the views found through
	 * layout tags.
	 */
	@Nullable
	public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
	static {
		viewIds.put(ResourceId.pay_notice_text, 7);
	}
	@NonNull
	public final RelativeLayout rootLayout;
	@Nullable
	public final android.view.View.OnClickListener clickListener1;
	@Nullable
	public final android.view.View.OnClickListener clickListener2;

	/**
	 * Pending-change bits, laid out in the flag mapping at the end of the class and guarded by
	 * this object's monitor. The field starts at all ones, but the constructor's invalidateAll
	 * overwrites it with 0x10.
	 */
	public long dirtyFlags = -1L;

	public FragmentBarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 is the size of the bindings array, covering index 0 (the root) through index 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
	}
	private FragmentBarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the number of observed local fields, matching ids 0 (showNotice) and 1 (code) in
		// onFieldChange and updateLiveDataRegistration.
		super(bindingComponent, root, 2
			, (android.view.View) bindings[4]
			, (android.widget.RelativeLayout) bindings[1]
			, (com.brameza.mobilegroup.paymentcode.customview.PortraitImageView) bindings[2]
			, (android.widget.TextView) bindings[7]
			, (android.widget.RelativeLayout) bindings[5]
			, (com.brameza.mobilegroup.paymentcode.customview.PortraitTextView) bindings[3]
			, (android.widget.TextView) bindings[6]
			);
		// Clears the layout tags that mapBindings used to find these views.
		this.noticeMask.setTag(null);
		this.barCodeLayout.setTag(null);
		this.barCodeImage.setTag(null);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.noticeLayout.setTag(null);
		this.barCodeText.setTag(null);
		this.closeNoticeText.setTag(null);
		setRootTag(root);
		// Source ids 1 and 2 pick the branch in onClick. In executeBindings, listener 1 is
		// attached to barCodeLayout and listener 2 to closeNoticeText.
		clickListener1 = new ClickListener(this, 1);
		clickListener2 = new ClickListener(this, 2);
		// Comes after the listeners are created because the first pass attaches them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so this
				// one bit forces a full pass, including the listener setup.
				dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any bit counts, including 0x4 from setHandler, even though no binding reads that
			// bit.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 3 is the handler and 7 is the view model. Any other id leaves state
		// untouched and returns false. A value of the wrong type throws ClassCastException.
		if (3 == variableId) {
			setHandler((com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment.Handler) variable);
		}
		else if (7 == variableId) {
			setViewModel((com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment.BarDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setHandler(@Nullable com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment.Handler handler) {
		this.handler = handler;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	public void setViewModel(@Nullable com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment.BarDetailViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids follow updateLiveDataRegistration in executeBindings: 0 is showNotice
		// and 1 is code. Unknown ids report no change.
		switch (localFieldId) {
			case 0 :
				return onShowNoticeChanged(fieldId);
			case 1 :
				return onCodeChanged(fieldId);
		}
		return false;
	}
	public final boolean onShowNoticeChanged(int fieldId) {
		// 0: every property of the observed object changed
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onCodeChanged(int fieldId) {
		// Returns true only for fieldId 0, the whole-object change that LiveData reports. Bit 0x2
		// makes the next pass re-read code without touching notice visibility.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a change that arrives during this pass sets
			// fresh bits and gets its own pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean androidxLifecycleLiveDataGetValueViewModelShowNotice = false;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNotice = null;
		int viewModelShowNoticeViewVISIBLEViewGONE = 0;
		java.lang.String viewModelCodeGetValue = null;
		com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment.BarDetailViewModel viewModel = this.viewModel;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

		if ((dirtyFlags & 0x1bL) != 0) {
				// 0x19 covers showNotice, viewModel or a full invalidate.
				if((dirtyFlags & 0x19L) != 0) {

					viewModelShowNotice = ((viewModel != null) ? viewModel.showNotice : null);
					// Re-registering on every pass moves the observer to the new LiveData when the
					// view model is replaced, or drops it when the view model is null.
					updateLiveDataRegistration(0, viewModelShowNotice);

					// safeUnbox turns a null view model, a null LiveData or a null value into
					// false, so the notice views default to GONE.
					androidxLifecycleLiveDataGetValueViewModelShowNotice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotice != null ? viewModelShowNotice.getValue() : null);
					if(androidxLifecycleLiveDataGetValueViewModelShowNotice) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
					viewModelShowNoticeViewVISIBLEViewGONE = ((androidxLifecycleLiveDataGetValueViewModelShowNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				// Example: a code change alone gives dirtyFlags 0x2. 0x2 & 0x19 is 0, so
				// visibility is skipped. 0x2 & 0x1a is 0x2, so code is re-read and both adapters
				// below run.
				if ((dirtyFlags & 0x1aL) != 0) {


							viewModelCode = ((viewModel != null) ? viewModel.code : null);
							updateLiveDataRegistration(1, viewModelCode);


							viewModelCodeGetValue = viewModelCode != null ? viewModelCode.getValue() : null;
				}
		}
		if ((dirtyFlags & 0x19L) != 0) {

			this.noticeMask.setVisibility(viewModelShowNoticeViewVISIBLEViewGONE);
			this.noticeLayout.setVisibility(viewModelShowNoticeViewVISIBLEViewGONE);
		}
		// Only a full invalidate attaches listeners, so they are set after construction and
		// whenever invalidateAll runs.
		if ((dirtyFlags & 0x10L) != 0) {

			this.barCodeLayout.setOnClickListener(clickListener1);
			this.closeNoticeText.setOnClickListener(clickListener2);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// Both views receive the same string, which is null when there is no view model or no
			// value.
			ViewBindingAdapter.bindBarCode(this.barCodeImage, viewModelCodeGetValue);
			ViewBindingAdapter.bindQrCode(this.barCodeText, viewModelCodeGetValue);
		}
	}

	@Override
	public final void onClick(int sourceId, android.view.View callbackArg_0) {
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// handler
		com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment.Handler handler = this.handler;


		// A tap that comes before a handler is set does nothing.
		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {
			if (sourceId == 1) {
				// Source 1 (barCodeLayout) asks the shared view model for page 5.
				handler.fragment.sharedViewModel.switchPage(5);
			} else if (sourceId == 2) {
				// Source 2 (closeNoticeText) writes false to showNotice. If that LiveData is the
				// one registered at local field 0, the change returns through onShowNoticeChanged,
				// and the next pass hides noticeMask and noticeLayout.
				handler.fragment.viewModel.showNotice.setValue(false);
			}
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.showNotice
		flag 1 (0x2L): viewModel.code
		flag 2 (0x4L): handler
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): null
		flag 5 (0x20L): viewModel.showNotice is false
		flag 6 (0x40L): viewModel.showNotice is true
	flag mapping end*/
}
