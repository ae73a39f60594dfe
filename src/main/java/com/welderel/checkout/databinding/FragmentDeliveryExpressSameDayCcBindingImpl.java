/*
 * Binds an ExpressSameDayDeliveryViewModel to the express same-day delivery fragment's views and
 * to an included dispatch-address binding. Setting the model, or a change in one of its three
 * observed fields, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object's lock and updates only the targets whose mask matches. Its layout of
 * local field ids differs from the date-range binding: here id 2 is userSelectedAddress and id 3
 * is isSlotSelected. As a result, masks 0x34 and 0x38 drive the opposite targets.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;

public class FragmentDeliveryExpressSameDayCcBindingImpl extends FragmentDeliveryExpressSameDayCcBinding 
{
	/**
	 * View index 1 (outerConstraint) hosts the included layout_dispatch_address_cc, whose binding
	 * is stored in slot 4 of the 17-slot array.
	 */
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static  {
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(1, new String[]{"layout_dispatch_address_cc"}, new int[]{4}, new int[]{com.welderel.checkout.R.layout.layout_dispatch_address_cc});
		// Views reached only by id get fixed slots 5 through 16, which the constructor casts by
		// index.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.welderel.checkout.R.id.inner_constraint, 5);
		sViewsWithIds.put(com.welderel.checkout.R.id.txtReceiveInOffice, 6);
		sViewsWithIds.put(com.welderel.checkout.R.id.originalDeliveryCharge, 7);
		sViewsWithIds.put(com.welderel.checkout.R.id.view, 8);
		sViewsWithIds.put(com.welderel.checkout.R.id.rvShowingDays, 9);
		sViewsWithIds.put(com.welderel.checkout.R.id.composeRestrictedAlert, 10);
		sViewsWithIds.put(com.welderel.checkout.R.id.tvSchedule, 11);
		sViewsWithIds.put(com.welderel.checkout.R.id.recyclerReceiveInOffice, 12);
		sViewsWithIds.put(com.welderel.checkout.R.id.viewWhoWillReceive, 13);
		sViewsWithIds.put(com.welderel.checkout.R.id.txtWhoWillReceive, 14);
		sViewsWithIds.put(com.welderel.checkout.R.id.recyclerWhoWillReceive, 15);
		sViewsWithIds.put(com.welderel.checkout.R.id.groupWhoWillReceive, 16);
	}
	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;

	public FragmentDeliveryExpressSameDayCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Fills a 17-element array in one pass over the inflated tree, laid out as the two static
		// tables describe.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private FragmentDeliveryExpressSameDayCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 matches the four local field ids handled in onFieldChange; outerConstraint comes
		// from slot 1 and is exposed publicly rather than kept private.
		super(bindingComponent, root, 4
			, (com.welderel.uidesignsystem.components.FAButton) bindings[3]
			, (androidx.compose.ui.platform.ComposeView) bindings[10]
			, (androidx.constraintlayout.widget.Group) bindings[16]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (com.welderel.uidesignsystem.components.FARecyclerView) bindings[12]
			, (com.welderel.uidesignsystem.components.FARecyclerView) bindings[15]
			, (com.welderel.uidesignsystem.components.FARecyclerView) bindings[9]
			, (com.welderel.uidesignsystem.components.FATextView) bindings[11]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[14]
			, (android.view.View) bindings[8]
			, (android.view.View) bindings[13]
			);
		// Clears the tags mapBindings used to find the views that receive bound values, including
		// the public outerConstraint.
		this.btnProceedToPayment.setTag(null);
		// Links the included binding so its rebind requests are routed through this binding.
		setContainedBinding(this.layoutDispatchAddress);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.outerConstraint.setTag(null);
		this.txtReceiveInOfficePrice.setTag(null);
		setRootTag(root);
		// Replaces the all-ones starting flags with 0x20, so the first executeBindings refreshes
		// every target.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 alone passes each of the masks 0x3e, 0x32, 0x34 and 0x38, so a full
				// invalidation refreshes price, address and button.
				mDirtyFlags = 0x20L;
		}
		// The included binding tracks its own dirty state, so it is invalidated on its own and
		// executed later through executeBindingsOn.
		layoutDispatchAddress.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending work exists if either this binding or the included binding has something
			// left to apply.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutDispatchAddress.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Only the expressSameDayDeliveryViewModel id is accepted; other ids return false, and a
		// value of the wrong type fails at the cast.
		boolean variableSet = true;
		if (BR.expressSameDayDeliveryViewModel == variableId) {
			setExpressSameDayDeliveryViewModel((com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setExpressSameDayDeliveryViewModel(com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel ExpressSameDayDeliveryViewModel) {
		// Writing the field before setting 0x10 means executeBindings, which reads the field after
		// taking the flags, sees the new model. A null model leaves price and address null and
		// passes false to the button.
		this.mExpressSameDayDeliveryViewModel = ExpressSameDayDeliveryViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.expressSameDayDeliveryViewModel);
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, which this call would otherwise not give it.
		this.layoutDispatchAddress.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Maps ids 0 to 3 to bits 0x1, 0x2, 0x4 and 0x8. Id 2 is userSelectedAddress and id 3 is
		// isSlotSelected, matching the updateRegistration calls below. An unknown id returns false
		// and requests no rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutDispatchAddress((com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) object, fieldId);
			case 1 :
				return onChangeExpressSameDayDeliveryViewModelReceiveInOfficePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeExpressSameDayDeliveryViewModelUserSelectedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeExpressSameDayDeliveryViewModelIsSlotSelected((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLayoutDispatchAddress(com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding LayoutDispatchAddress, int fieldId) {
		// Only a BR._all change marks the source dirty; any specific property id returns false.
		// The other three handlers apply the same rule to their own bit.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeExpressSameDayDeliveryViewModelReceiveInOfficePrice(androidx.databinding.ObservableField<java.lang.String> ExpressSameDayDeliveryViewModelReceiveInOfficePrice, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeExpressSameDayDeliveryViewModelUserSelectedAddress(androidx.databinding.ObservableField<java.lang.String> ExpressSameDayDeliveryViewModelUserSelectedAddress, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeExpressSameDayDeliveryViewModelIsSlotSelected(androidx.databinding.ObservableBoolean ExpressSameDayDeliveryViewModelIsSlotSelected, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and zeroing the flags in one locked step means a change during this pass sets new
		// bits and schedules another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These defaults apply when the model or a field is null: null price, null address, and
		// false for the button.
		java.lang.String expressSameDayDeliveryViewModelReceiveInOfficePriceGet = null;
		boolean javaLangBooleanFalseExpressSameDayDeliveryViewModelIsSlotSelectedGet = false;
		java.lang.String expressSameDayDeliveryViewModelUserSelectedAddressGet = null;
		androidx.databinding.ObservableField<java.lang.String> expressSameDayDeliveryViewModelReceiveInOfficePrice = null;
		androidx.databinding.ObservableField<java.lang.String> expressSameDayDeliveryViewModelUserSelectedAddress = null;
		com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel expressSameDayDeliveryViewModel = mExpressSameDayDeliveryViewModel;
		androidx.databinding.ObservableBoolean expressSameDayDeliveryViewModelIsSlotSelected = null;

		// 0x3e excludes bit 0x1, so a change from the included layout alone skips every read and
		// only reaches executeBindingsOn.
		if ((dirtyFlags & 0x3eL) != 0) {



			// 0x32 is invalidate-all, new model, or a price change (0x20, 0x10 and 0x2 combined).
			if ((dirtyFlags & 0x32L) != 0) {

						if (expressSameDayDeliveryViewModel != null) {
							// read expressSameDayDeliveryViewModel.receiveInOfficePrice
							expressSameDayDeliveryViewModelReceiveInOfficePrice = expressSameDayDeliveryViewModel.getReceiveInOfficePrice();
						}
						// Re-points local field 1 at the current price observable, replacing any
						// earlier one; it is registered as null when the model is null.
						updateRegistration(1, expressSameDayDeliveryViewModelReceiveInOfficePrice);


						if (expressSameDayDeliveryViewModelReceiveInOfficePrice != null) {
							// read expressSameDayDeliveryViewModel.receiveInOfficePrice.get()
							expressSameDayDeliveryViewModelReceiveInOfficePriceGet = expressSameDayDeliveryViewModelReceiveInOfficePrice.get();
						}
			}
			// 0x34 here is the address mask, since bit 0x4 belongs to userSelectedAddress in this
			// class.
			if ((dirtyFlags & 0x34L) != 0) {

						if (expressSameDayDeliveryViewModel != null) {
							// read expressSameDayDeliveryViewModel.userSelectedAddress
							expressSameDayDeliveryViewModelUserSelectedAddress = expressSameDayDeliveryViewModel.getUserSelectedAddress();
						}
						// Re-points local field 2 at the current userSelectedAddress observable.
						updateRegistration(2, expressSameDayDeliveryViewModelUserSelectedAddress);


						if (expressSameDayDeliveryViewModelUserSelectedAddress != null) {
							// read expressSameDayDeliveryViewModel.userSelectedAddress.get()
							expressSameDayDeliveryViewModelUserSelectedAddressGet = expressSameDayDeliveryViewModelUserSelectedAddress.get();
						}
			}
			// 0x38 is the slot mask. For example, flags of 0x8 from an isSlotSelected change fail
			// 0x32 and 0x34, so only the button is updated.
			if ((dirtyFlags & 0x38L) != 0) {

						if (expressSameDayDeliveryViewModel != null) {
							// read expressSameDayDeliveryViewModel.isSlotSelected
							expressSameDayDeliveryViewModelIsSlotSelected = expressSameDayDeliveryViewModel.isSlotSelected();
						}
						// Re-points local field 3 at the current isSlotSelected observable.
						updateRegistration(3, expressSameDayDeliveryViewModelIsSlotSelected);


						if (expressSameDayDeliveryViewModelIsSlotSelected != null) {
							// read expressSameDayDeliveryViewModel.isSlotSelected.get()
							javaLangBooleanFalseExpressSameDayDeliveryViewModelIsSlotSelectedGet = expressSameDayDeliveryViewModelIsSlotSelected.get();
						}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x38L) != 0) {

			// Gated by the same 0x38 mask as the slot read, so the value was read in this pass.
			com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnProceedToPayment, javaLangBooleanFalseExpressSameDayDeliveryViewModelIsSlotSelectedGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// Gated by 0x34, matching the address read above.
			this.layoutDispatchAddress.setSelectedAddress(expressSameDayDeliveryViewModelUserSelectedAddressGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			TextViewBindingAdapter.setText(this.txtReceiveInOfficePrice, expressSameDayDeliveryViewModelReceiveInOfficePriceGet);
		}
		// Runs last, so the included binding applies the address handed to it above in the same
		// pass.
		executeBindingsOn(layoutDispatchAddress);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): layoutDispatchAddress
		flag 1 (0x2L): expressSameDayDeliveryViewModel.receiveInOfficePrice
		flag 2 (0x4L): expressSameDayDeliveryViewModel.userSelectedAddress
		flag 3 (0x8L): expressSameDayDeliveryViewModel.isSlotSelected
		flag 4 (0x10L): expressSameDayDeliveryViewModel
		flag 5 (0x20L): invalidateAll
	flag mapping end*/
}
