/*
 * Gives typed access to the views of the dispatch-express receiver layout and to its two nested
 * address and location bindings, and holds the view model the layout binds to. Every static
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with the same layout
 * id, and the data binding library picks the concrete subclass it returns. The view fields are
 * final and are filled once by the constructor. The view model changes only through the abstract
 * setter, which a subclass implements so it can schedule a rebind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class FragmentDispatchExpressReceiverCcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedToPayment;

  @NonNull
  public final FARecyclerView deliveryReceiverList;

  @NonNull
  public final AppCompatTextView deliveryReceiverTitle;

  @NonNull
  public final LayoutDispatchAddressCcBinding layoutDispatchAddress;

  @NonNull
  public final LayoutDispatchReceiveLocationCcBinding layoutDispatchLocation;

  /**
   * Holds the last model passed to setDispatchExpressViewModel. It is null until that call, and
   * the getter returns it as it is.
   */
  protected DispatchExpressViewModel mDispatchExpressViewModel;

  public FragmentDispatchExpressReceiverCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceedToPayment, FARecyclerView deliveryReceiverList,
      AppCompatTextView deliveryReceiverTitle,
      LayoutDispatchAddressCcBinding layoutDispatchAddress,
      LayoutDispatchReceiveLocationCcBinding layoutDispatchLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToPayment = btnProceedToPayment;
    this.deliveryReceiverList = deliveryReceiverList;
    this.deliveryReceiverTitle = deliveryReceiverTitle;
    this.layoutDispatchAddress = layoutDispatchAddress;
    this.layoutDispatchLocation = layoutDispatchLocation;
  }

  @NonNull
  public static FragmentDispatchExpressReceiverCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDispatchExpressReceiverCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentDispatchExpressReceiverCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_dispatch_express_receiver_cc, null, false, component);
  }

  @NonNull
  public static FragmentDispatchExpressReceiverCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDispatchExpressReceiverCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentDispatchExpressReceiverCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_dispatch_express_receiver_cc, root, attachToRoot, component);
  }

  public static FragmentDispatchExpressReceiverCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDispatchExpressReceiverCcBinding bind(@NonNull View view,
      Object component) {
    // Binds a view that was already inflated from this layout. The cast expects the binding the
    // library makes for this layout id.
    return (FragmentDispatchExpressReceiverCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_dispatch_express_receiver_cc);
  }

  /**
   * An implementation stores the model and must request a rebind so the layout picks up the
   * model's values.
   */
  public abstract void setDispatchExpressViewModel(DispatchExpressViewModel dispatchExpressViewModel);

  public DispatchExpressViewModel getDispatchExpressViewModel() {
    return mDispatchExpressViewModel;
  }
}
