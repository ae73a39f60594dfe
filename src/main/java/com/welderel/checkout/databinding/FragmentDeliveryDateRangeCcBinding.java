/*
 * Holds typed references to the views of the delivery date-range layout, among them a proceed
 * button, two recycler lists with their text views, a group, a charge text view, two plain views
 * and the binding of an included dispatch-address layout, plus the bound
 * DateRangeDeliveryViewModel. The inflate and bind factories all reach inflateInternal or bind
 * with the fragment_delivery_date_range_cc layout id, so the data binding library builds the
 * concrete binding. Callers use the public fields directly and hand the model to
 * setDateRangeDeliveryViewModel, which a subclass implements.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class FragmentDeliveryDateRangeCcBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor from the arguments the subclass
   * passes.
   */
  @NonNull
  public final FAButton btnProceedToPayment;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupWhoWillReceive;

  /**
   * Not a view but the child binding of an included layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutDispatchAddressCcBinding layoutDispatchAddress;

  @NonNull
  public final AppCompatTextView originalDeliveryCharge;

  @NonNull
  public final FARecyclerView recyclerReceiveInOffice;

  /**
   * Both recycler fields share the FARecyclerView type; the constructor assigns them by parameter
   * position, so the order of arguments matters.
   */
  @NonNull
  public final FARecyclerView recyclerWhoWillReceive;

  @NonNull
  public final TextView txtReceiveInOffice;

  @NonNull
  public final TextView txtReceiveInOfficePrice;

  @NonNull
  public final TextView txtWhoWillReceive;

  @NonNull
  public final View viewReceiveInOffice;

  @NonNull
  public final View viewWhoWillReceive;

  /**
   * Null until a model is set; the getter returns it unchecked.
   */
  protected DateRangeDeliveryViewModel mDateRangeDeliveryViewModel;

  /**
   * The local field count is passed to ViewDataBinding unchanged, and the views and child binding
   * are stored in parameter order.
   */
  public FragmentDeliveryDateRangeCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnProceedToPayment, Group groupWhoWillReceive,
      LayoutDispatchAddressCcBinding layoutDispatchAddress,
      AppCompatTextView originalDeliveryCharge, FARecyclerView recyclerReceiveInOffice,
      FARecyclerView recyclerWhoWillReceive, TextView txtReceiveInOffice,
      TextView txtReceiveInOfficePrice, TextView txtWhoWillReceive, View viewReceiveInOffice,
      View viewWhoWillReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToPayment = btnProceedToPayment;
    this.groupWhoWillReceive = groupWhoWillReceive;
    this.layoutDispatchAddress = layoutDispatchAddress;
    this.originalDeliveryCharge = originalDeliveryCharge;
    this.recyclerReceiveInOffice = recyclerReceiveInOffice;
    this.recyclerWhoWillReceive = recyclerWhoWillReceive;
    this.txtReceiveInOffice = txtReceiveInOffice;
    this.txtReceiveInOfficePrice = txtReceiveInOfficePrice;
    this.txtWhoWillReceive = txtWhoWillReceive;
    this.viewReceiveInOffice = viewReceiveInOffice;
    this.viewWhoWillReceive = viewWhoWillReceive;
  }

  public DateRangeDeliveryViewModel getDateRangeDeliveryViewModel() {
    return mDateRangeDeliveryViewModel;
  }

  /**
   * An implementation is expected to store the model and request a rebind, so changes show only
   * after the next binding pass.
   */
  public abstract void setDateRangeDeliveryViewModel(DateRangeDeliveryViewModel dateRangeDeliveryViewModel);

  @NonNull
  public static FragmentDeliveryDateRangeCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, which makes the single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDateRangeCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree joins root; a null root gives no parent layout
    // params.
    return ViewDataBinding.<FragmentDeliveryDateRangeCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_delivery_date_range_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryDateRangeCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates without a parent and without
    // attaching, so the caller adds the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDateRangeCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same layout id as the other factories; only parent and attach settings differ.
    return ViewDataBinding.<FragmentDeliveryDateRangeCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_delivery_date_range_cc, null, false, component);
  }

  public static FragmentDeliveryDateRangeCcBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The view must have been inflated from fragment_delivery_date_range_cc for bind to find its
    // binding.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeliveryDateRangeCcBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (FragmentDeliveryDateRangeCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_delivery_date_range_cc);
  }
}
