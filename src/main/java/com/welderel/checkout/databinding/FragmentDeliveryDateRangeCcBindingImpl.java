/*
 * Binds a DateRangeDeliveryViewModel to the delivery date-range fragment's views and to an
 * included dispatch-address binding. Setting the view model, or a change in one of its three
 * observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock. It pushes only the affected values to the proceed
 * button, the price text and the included layout. Each mask there combines one source bit with the
 * view-model bit and the invalidate-all bit, so a full rebind refreshes every target.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;

public class FragmentDeliveryDateRangeCcBindingImpl extends FragmentDeliveryDateRangeCcBinding 
{
	/**
	 * Tells mapBindings that the view at binding index 1 hosts the included
	 * layout_dispatch_address_cc, whose binding goes into slot 4 of the 13-slot array.
	 */
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static  {
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(1, new String[]{"layout_dispatch_address_cc"}, new int[]{4}, new int[]{com.welderel.checkout.R.layout.layout_dispatch_address_cc});
		// Gives views that carry no binding expression fixed slots 5 through 12, so mapBindings
		// can find them by id and the constructor can cast them by index.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.welderel.checkout.R.id.viewReceiveInOffice, 5);
		sViewsWithIds.put(com.welderel.checkout.R.id.txtReceiveInOffice, 6);
		sViewsWithIds.put(com.welderel.checkout.R.id.originalDeliveryCharge, 7);
		sViewsWithIds.put(com.welderel.checkout.R.id.recyclerReceiveInOffice, 8);
		sViewsWithIds.put(com.welderel.checkout.R.id.viewWhoWillReceive, 9);
		sViewsWithIds.put(com.welderel.checkout.R.id.txtWhoWillReceive, 10);
		sViewsWithIds.put(com.welderel.checkout.R.id.recyclerWhoWillReceive, 11);
		sViewsWithIds.put(com.welderel.checkout.R.id.groupWhoWillReceive, 12);
	}
	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	/**
	 * Walks the inflated view tree once to fill a 13-element array laid out as sIncludes and
	 * sViewsWithIds describe, then hands it to the private constructor.
	 */
	public FragmentDeliveryDateRangeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private FragmentDeliveryDateRangeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observed local fields, matching the four cases in onFieldChange
		// and the four dirty bits 0x1 to 0x8.
		super(bindingComponent, root, 4
			, (com.welderel.uidesignsystem.components.FAButton) bindings[3]
			, (androidx.constraintlayout.widget.Group) bindings[12]
			, (com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (com.welderel.uidesignsystem.components.FARecyclerView) bindings[8]
			, (com.welderel.uidesignsystem.components.FARecyclerView) bindings[11]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[10]
			, (android.view.View) bindings[5]
			, (android.view.View) bindings[9]
			);
		// Clears the tags mapBindings used to locate the views that receive bound values.
		this.btnProceedToPayment.setTag(null);
		// Links the included binding to this one so its rebind requests are routed through this
		// binding.
		setContainedBinding(this.layoutDispatchAddress);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.txtReceiveInOfficePrice.setTag(null);
		setRootTag(root);
		// Sets the invalidate-all bit so the first executeBindings pushes every value; this
		// replaces the all-ones starting value of mDirtyFlags.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x20 alone passes every mask in executeBindings (0x3e,
				// 0x32, 0x34, 0x38), so all three targets refresh.
				mDirtyFlags = 0x20L;
		}
		// The included binding keeps its own dirty flags, so it must be invalidated separately;
		// executeBindingsOn later runs its bindings.
		layoutDispatchAddress.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending work exists if this binding has any dirty bit or the included binding
			// reports pending bindings of its own.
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
		// Returns true only for the dateRangeDeliveryViewModel id; any other id is reported as not
		// set. A value of the wrong type for that id fails at the cast.
		boolean variableSet = true;
		if (BR.dateRangeDeliveryViewModel == variableId) {
			setDateRangeDeliveryViewModel((com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setDateRangeDeliveryViewModel(com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel DateRangeDeliveryViewModel) {
		// The field is written before the bit is set, and executeBindings reads the field only
		// after taking the flags, so the new model is used. A null model is accepted: the price
		// and address become null and the button gets false.
		this.mDateRangeDeliveryViewModel = DateRangeDeliveryViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.dateRangeDeliveryViewModel);
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner to the included binding, which this call would otherwise leave
		// without one.
		this.layoutDispatchAddress.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field id is the one passed to updateRegistration in executeBindings. Ids 0 to
		// 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8, and a true result asks for a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutDispatchAddress((com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) object, fieldId);
			case 1 :
				return onChangeDateRangeDeliveryViewModelReceiveInOfficePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeDateRangeDeliveryViewModelIsSlotSelected((androidx.databinding.ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeDateRangeDeliveryViewModelUserSelectedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLayoutDispatchAddress(com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding LayoutDispatchAddress, int fieldId) {
		// Only a change reported as BR._all marks the source dirty; a change for any specific
		// property id returns false and triggers nothing. The three handlers below follow the same
		// rule for their own bit.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDateRangeDeliveryViewModelReceiveInOfficePrice(androidx.databinding.ObservableField<java.lang.String> DateRangeDeliveryViewModelReceiveInOfficePrice, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDateRangeDeliveryViewModelIsSlotSelected(androidx.databinding.ObservableBoolean DateRangeDeliveryViewModelIsSlotSelected, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDateRangeDeliveryViewModelUserSelectedAddress(androidx.databinding.ObservableField<java.lang.String> DateRangeDeliveryViewModelUserSelectedAddress, int fieldId) {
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
		// Copies and zeroes the flags in one locked step, so a change that arrives during this
		// pass sets fresh bits and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These defaults stand when the model or a field is null: null price text, null address,
		// and false for the button's enabled state.
		java.lang.String dateRangeDeliveryViewModelReceiveInOfficePriceGet = null;
		boolean javaLangBooleanFalseDateRangeDeliveryViewModelIsSlotSelectedGet = false;
		java.lang.String dateRangeDeliveryViewModelUserSelectedAddressGet = null;
		androidx.databinding.ObservableBoolean dateRangeDeliveryViewModelIsSlotSelected = null;
		com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel dateRangeDeliveryViewModel = mDateRangeDeliveryViewModel;
		androidx.databinding.ObservableField<java.lang.String> dateRangeDeliveryViewModelUserSelectedAddress = null;
		androidx.databinding.ObservableField<java.lang.String> dateRangeDeliveryViewModelReceiveInOfficePrice = null;

		// 0x3e covers every bit except 0x1, so a change reported only by the included layout skips
		// all reads here and reaches only executeBindingsOn below.
		if ((dirtyFlags & 0x3eL) != 0) {



			// 0x32 is 0x20, 0x10 and 0x2 combined. For example, flags of 0x4 from an
			// isSlotSelected change fail this test and the 0x38 test and pass 0x34, so only the
			// button is updated.
			if ((dirtyFlags & 0x32L) != 0) {

						if (dateRangeDeliveryViewModel != null) {
							// read dateRangeDeliveryViewModel.receiveInOfficePrice
							dateRangeDeliveryViewModelReceiveInOfficePrice = dateRangeDeliveryViewModel.getReceiveInOfficePrice();
						}
						// Re-points local field 1 at the current model's price observable,
						// replacing any earlier one; with a null model it is registered as null.
						updateRegistration(1, dateRangeDeliveryViewModelReceiveInOfficePrice);


						if (dateRangeDeliveryViewModelReceiveInOfficePrice != null) {
							// read dateRangeDeliveryViewModel.receiveInOfficePrice.get()
							dateRangeDeliveryViewModelReceiveInOfficePriceGet = dateRangeDeliveryViewModelReceiveInOfficePrice.get();
						}
			}
			if ((dirtyFlags & 0x34L) != 0) {

						if (dateRangeDeliveryViewModel != null) {
							// read dateRangeDeliveryViewModel.isSlotSelected
							dateRangeDeliveryViewModelIsSlotSelected = dateRangeDeliveryViewModel.isSlotSelected();
						}
						// Same as above for local field 2 and the isSlotSelected observable.
						updateRegistration(2, dateRangeDeliveryViewModelIsSlotSelected);


						if (dateRangeDeliveryViewModelIsSlotSelected != null) {
							// read dateRangeDeliveryViewModel.isSlotSelected.get()
							javaLangBooleanFalseDateRangeDeliveryViewModelIsSlotSelectedGet = dateRangeDeliveryViewModelIsSlotSelected.get();
						}
			}
			if ((dirtyFlags & 0x38L) != 0) {

						if (dateRangeDeliveryViewModel != null) {
							// read dateRangeDeliveryViewModel.userSelectedAddress
							dateRangeDeliveryViewModelUserSelectedAddress = dateRangeDeliveryViewModel.getUserSelectedAddress();
						}
						// Same as above for local field 3 and the userSelectedAddress observable.
						updateRegistration(3, dateRangeDeliveryViewModelUserSelectedAddress);


						if (dateRangeDeliveryViewModelUserSelectedAddress != null) {
							// read dateRangeDeliveryViewModel.userSelectedAddress.get()
							dateRangeDeliveryViewModelUserSelectedAddressGet = dateRangeDeliveryViewModelUserSelectedAddress.get();
						}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x34L) != 0) {

			// Uses the same 0x34 mask as the read above, so the value passed here was freshly read
			// in this pass.
			com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnProceedToPayment, javaLangBooleanFalseDateRangeDeliveryViewModelIsSlotSelectedGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			this.layoutDispatchAddress.setSelectedAddress(dateRangeDeliveryViewModelUserSelectedAddressGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			TextViewBindingAdapter.setText(this.txtReceiveInOfficePrice, dateRangeDeliveryViewModelReceiveInOfficePriceGet);
		}
		// Runs after setSelectedAddress, so the included binding applies the address in this same
		// pass.
		executeBindingsOn(layoutDispatchAddress);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): layoutDispatchAddress
		flag 1 (0x2L): dateRangeDeliveryViewModel.receiveInOfficePrice
		flag 2 (0x4L): dateRangeDeliveryViewModel.isSlotSelected
		flag 3 (0x8L): dateRangeDeliveryViewModel.userSelectedAddress
		flag 4 (0x10L): dateRangeDeliveryViewModel
		flag 5 (0x20L): invalidateAll
	flag mapping end*/
}
