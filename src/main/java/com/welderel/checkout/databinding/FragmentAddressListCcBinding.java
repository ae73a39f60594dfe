/*
 * Exposes the views of fragment_address_list_cc and a bindable ZoneAddressListViewModel. Three of
 * the fields are bindings of other layouts, so their views are reached through those nested
 * bindings rather than directly. The inflate and bind factories follow the same path as the
 * bindings above. The view model is set through an abstract setter that a concrete subclass must
 * implement, while the getter only reads the protected field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.belnefen.ZoneAddressListViewModel;

public abstract class FragmentAddressListCcBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so its views are reached as fields of addressEmptyLayout, not of
   * this class.
   */
  @NonNull
  public final LayoutAddressEmptyCcBinding addressEmptyLayout;

  @NonNull
  public final FARecyclerView addressListRecycler;

  @NonNull
  public final LayoutApiErrorCcBinding apiErrorLayout;

  @NonNull
  public final LayoutNetworkErrorCcBinding networkErrorLayout;

  @NonNull
  public final FATextView txtAddAddress;

  @Bindable
  protected ZoneAddressListViewModel mAddressListViewModel;

  /**
   * The arguments must follow field order. The three nested bindings are passed in already built.
   */
  public FragmentAddressListCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddressEmptyCcBinding addressEmptyLayout, FARecyclerView addressListRecycler,
      LayoutApiErrorCcBinding apiErrorLayout, LayoutNetworkErrorCcBinding networkErrorLayout,
      FATextView txtAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEmptyLayout = addressEmptyLayout;
    this.addressListRecycler = addressListRecycler;
    this.apiErrorLayout = apiErrorLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.txtAddAddress = txtAddAddress;
  }

  @NonNull
  public static FragmentAddressListCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentAddressListCcBinding>inflateInternal(inflater, R.layout.fragment_address_list_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressListCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddressListCcBinding>inflateInternal(inflater, R.layout.fragment_address_list_cc, null, false, component);
  }

  /**
   * The view must come from fragment_address_list_cc, or the cast below fails.
   */
  public static FragmentAddressListCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddressListCcBinding bind(@NonNull View view, Object component) {
    // Finds the existing binding by view and layout id and casts it.
    return (FragmentAddressListCcBinding)bind(component, view, R.layout.fragment_address_list_cc);
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when views rebind. The
   * annotation permits null.
   */
  public abstract void setAddressListViewModel(@Nullable
      ZoneAddressListViewModel addressListViewModel);

  @Nullable
  public ZoneAddressListViewModel getAddressListViewModel() {
    return mAddressListViewModel;
  }
}
