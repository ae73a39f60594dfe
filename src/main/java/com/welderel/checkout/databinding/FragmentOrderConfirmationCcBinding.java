/*
 * Declares the typed view holder for the order confirmation layout: a Compose container, a
 * constraint layout, a recycler view and a plain view, all handed in once by the concrete
 * constructor and fixed for the binding's life. Callers get an instance from one of the inflate
 * overloads or from bind on a view already inflated from this layout. The short overloads pass a
 * null component and end in the four-argument inflate or the two-argument bind. The view model
 * getter only reads the protected field, so it returns null until the setter has stored a value.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class FragmentOrderConfirmationCcBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView optInDialogComposeContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FARecyclerView rcVwOrderConfirmation;

  @NonNull
  public final View viewOrderConfirmedStaticScreen;

  /**
   * Written only by the concrete setter; there is no other assignment, so it keeps whatever was
   * last passed, including null.
   */
  protected OrderConfirmationViewModel mOrderConfirmViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
   * the four views must belong to the same inflated hierarchy as _root.
   */
  public FragmentOrderConfirmationCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView optInDialogComposeContainer, ConstraintLayout parentLayout,
      FARecyclerView rcVwOrderConfirmation, View viewOrderConfirmedStaticScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optInDialogComposeContainer = optInDialogComposeContainer;
    this.parentLayout = parentLayout;
    this.rcVwOrderConfirmation = rcVwOrderConfirmation;
    this.viewOrderConfirmedStaticScreen = viewOrderConfirmedStaticScreen;
  }

  /**
   * Abstract, so the concrete binding alone decides what else happens when a view model is stored.
   */
  public abstract void setOrderConfirmViewModel(OrderConfirmationViewModel orderConfirmViewModel);

  public OrderConfirmationViewModel getOrderConfirmViewModel() {
    return mOrderConfirmViewModel;
  }

  @NonNull
  public static FragmentOrderConfirmationCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passing null means no custom binding component is supplied for this inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmationCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it; with true it is added before the binding is returned.
    return ViewDataBinding.<FragmentOrderConfirmationCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_order_confirmation_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmationCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the form with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmationCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOrderConfirmationCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_order_confirmation_cc, null, false, component);
  }

  public static FragmentOrderConfirmationCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Only valid for a view inflated from this same layout, because the cast in the overload below
    // assumes the library returns this binding type for that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrderConfirmationCcBinding bind(@NonNull View view,
      Object component) {
    return (FragmentOrderConfirmationCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_order_confirmation_cc);
  }
}
