/*
 * Declares the public view references and the view-model slot for the express same-day delivery
 * fragment layout, plus static factories that inflate that layout or bind an already-inflated
 * view. Each factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout fragment_delivery_express_same_day_cc and casts the result to this type. A concrete
 * subclass supplies the views through the constructor and implements
 * setExpressSameDayDeliveryViewModel.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeliveryExpressSameDayCcBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.welderel.uidesignsystem.components.FAButton btnProceedToPayment;
	@NonNull
	public final androidx.compose.ui.platform.ComposeView composeRestrictedAlert;
	@NonNull
	public final androidx.constraintlayout.widget.Group groupWhoWillReceive;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout innerConstraint;
	@NonNull
	public final com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding layoutDispatchAddress;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView originalDeliveryCharge;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout outerConstraint;
	@NonNull
	public final com.welderel.uidesignsystem.components.FARecyclerView recyclerReceiveInOffice;
	@NonNull
	public final com.welderel.uidesignsystem.components.FARecyclerView recyclerWhoWillReceive;
	@NonNull
	public final com.welderel.uidesignsystem.components.FARecyclerView rvShowingDays;
	@NonNull
	public final com.welderel.uidesignsystem.components.FATextView tvSchedule;
	@NonNull
	public final android.widget.TextView txtReceiveInOffice;
	@NonNull
	public final android.widget.TextView txtReceiveInOfficePrice;
	@NonNull
	public final android.widget.TextView txtWhoWillReceive;
	@NonNull
	public final android.view.View view;
	@NonNull
	public final android.view.View viewWhoWillReceive;
	/**
	 * Stays null until setExpressSameDayDeliveryViewModel stores a model.
	 */
	protected com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel mExpressSameDayDeliveryViewModel;

	/**
	 * _localFieldCount is passed to the base class, which sizes its per-field observer slots from
	 * it; the subclass passes 4.
	 */
	public FragmentDeliveryExpressSameDayCcBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.welderel.uidesignsystem.components.FAButton btnProceedToPayment
		, androidx.compose.ui.platform.ComposeView composeRestrictedAlert
		, androidx.constraintlayout.widget.Group groupWhoWillReceive
		, androidx.constraintlayout.widget.ConstraintLayout innerConstraint
		, com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding layoutDispatchAddress
		, androidx.appcompat.widget.AppCompatTextView originalDeliveryCharge
		, androidx.constraintlayout.widget.ConstraintLayout outerConstraint
		, com.welderel.uidesignsystem.components.FARecyclerView recyclerReceiveInOffice
		, com.welderel.uidesignsystem.components.FARecyclerView recyclerWhoWillReceive
		, com.welderel.uidesignsystem.components.FARecyclerView rvShowingDays
		, com.welderel.uidesignsystem.components.FATextView tvSchedule
		, android.widget.TextView txtReceiveInOffice
		, android.widget.TextView txtReceiveInOfficePrice
		, android.widget.TextView txtWhoWillReceive
		, android.view.View view
		, android.view.View viewWhoWillReceive
	) {
		// Must run first; the fields below are then assigned exactly once, since they are final.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnProceedToPayment = btnProceedToPayment;
		this.composeRestrictedAlert = composeRestrictedAlert;
		this.groupWhoWillReceive = groupWhoWillReceive;
		this.innerConstraint = innerConstraint;
		this.layoutDispatchAddress = layoutDispatchAddress;
		this.originalDeliveryCharge = originalDeliveryCharge;
		this.outerConstraint = outerConstraint;
		this.recyclerReceiveInOffice = recyclerReceiveInOffice;
		this.recyclerWhoWillReceive = recyclerWhoWillReceive;
		this.rvShowingDays = rvShowingDays;
		this.tvSchedule = tvSchedule;
		this.txtReceiveInOffice = txtReceiveInOffice;
		this.txtReceiveInOfficePrice = txtReceiveInOfficePrice;
		this.txtWhoWillReceive = txtWhoWillReceive;
		this.view = view;
		this.viewWhoWillReceive = viewWhoWillReceive;
	}

	/**
	 * The subclass in this package stores the model, marks it dirty and requests a rebind; views
	 * change only when bindings execute.
	 */
	public abstract void setExpressSameDayDeliveryViewModel(com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel ExpressSameDayDeliveryViewModel);

	public com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel getExpressSameDayDeliveryViewModel() {
		// Returns whatever was last set, including null.
		return mExpressSameDayDeliveryViewModel;
	}

	@NonNull
	public static FragmentDeliveryExpressSameDayCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// reading the mapper makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		// A null binding component means the default component is used.
		return inflate(inflater, root, attachToRoot, null);
	}

	
	/** Internal use only. */
	@Deprecated
	@NonNull
	public static FragmentDeliveryExpressSameDayCcBinding inflate(@NonNull android.view.LayoutInflater inflater, 
				android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// With attachToRoot false, root only supplies layout parameters, and the caller must add
		// the returned root view itself.
		return (FragmentDeliveryExpressSameDayCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_delivery_express_same_day_cc, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentDeliveryExpressSameDayCcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// reading the mapper makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		// A null parent means the root view gets no layout parameters from a parent and is not
		// attached anywhere.
		return inflate(inflater, null);
	}

	
	/** Internal use only. */
	@Deprecated
	@NonNull
	public static FragmentDeliveryExpressSameDayCcBinding inflate(@NonNull android.view.LayoutInflater inflater, 
			Object bindingComponent) {
		return (FragmentDeliveryExpressSameDayCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_delivery_express_same_day_cc,
			null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated from fragment_delivery_express_same_day_cc instead of
	 * inflating a new one; unlike inflate, the result is not marked non-null.
	 */
	public static FragmentDeliveryExpressSameDayCcBinding bind(@NonNull View view) {
		// reading the mapper makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	/** Internal use only. */
	@Deprecated
	public static FragmentDeliveryExpressSameDayCcBinding bind(@NonNull View view, Object bindingComponent) {
		// The cast holds only when the layout id resolves to a binding of this class.
		return (FragmentDeliveryExpressSameDayCcBinding)ViewDataBinding.bind(bindingComponent, view, com.welderel.checkout.R.layout.fragment_delivery_express_same_day_cc);
	}
}
