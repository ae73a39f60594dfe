/*
 * Declares typed references to the views of the address autocomplete layout, including a nested
 * binding for an included progress layout, plus a slot for an AddressAutoCompleteViewModel.
 * Instances come from inflating the layout or binding a view inflated from it. The non-deprecated
 * overloads pass a null component down to the variants that resolve by layout id. The view model
 * is read through the getter and written only through the abstract setter, whose implementation
 * stores it and requests a rebind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class FragmentAddressAutoCompleteFragementCcBinding extends ViewDataBinding {

  /**
   * Null until the setter runs; the subclass's click handlers check for null before calling into
   * it.
   */
  protected AddressAutoCompleteViewModel mAddressAutoCompleteViewModel;

  /**
   * A nested binding rather than a plain view; the subclass forwards invalidation, pending checks,
   * lifecycle owner and bind passes to it.
   */
  @NonNull
  public final ViewProgressCcBinding containerProgress;

  @NonNull
  public final View editTextUnderLine;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivGoogleLogo;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final RelativeLayout navigateInputAddress;

  @NonNull
  public final FARecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCurrentLocation;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final EditText tvEnterAddress;

  @NonNull
  public final TextView tvInputLocation;

  @NonNull
  public final TextViewLatoRegular txtVwAddNewAddressInComune;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Each argument is stored once in a final field; the subclass fills them from its mapped view
   * array in exactly this parameter order, so reordering parameters must be matched there.
   */
  public FragmentAddressAutoCompleteFragementCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewProgressCcBinding containerProgress, View editTextUnderLine,
      ImageView ivClearText, ImageView ivCurrentLocation, ImageView ivGoogleLogo,
      ImageView ivInput, RelativeLayout navigateInputAddress, FARecyclerView recyclerView,
      RelativeLayout rlCurrentLocation, TextView tvCurrentLocation, EditText tvEnterAddress,
      TextView tvInputLocation, TextViewLatoRegular txtVwAddNewAddressInComune,
      ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProgress = containerProgress;
    this.editTextUnderLine = editTextUnderLine;
    this.ivClearText = ivClearText;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivGoogleLogo = ivGoogleLogo;
    this.ivInput = ivInput;
    this.navigateInputAddress = navigateInputAddress;
    this.recyclerView = recyclerView;
    this.rlCurrentLocation = rlCurrentLocation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvEnterAddress = tvEnterAddress;
    this.tvInputLocation = tvInputLocation;
    this.txtVwAddNewAddressInComune = txtVwAddNewAddressInComune;
    this.viewAnimator = viewAnimator;
  }

  public static FragmentAddressAutoCompleteFragementCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentAddressAutoCompleteFragementCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  /**
   * Returns the last model passed to the setter, or null if none was set.
   */
  public AddressAutoCompleteViewModel getAddressAutoCompleteViewModel() {
    return mAddressAutoCompleteViewModel;
  }

  @Deprecated
  public static FragmentAddressAutoCompleteFragementCcBinding bind(@NonNull View view,
      Object component) {
    // Resolves the binding for this view under the autocomplete layout id and casts it to this
    // type.
    return (FragmentAddressAutoCompleteFragementCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_address_auto_complete_fragement_cc);
  }

  @Deprecated
  @NonNull
  public static FragmentAddressAutoCompleteFragementCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent,
      Object component) {
    // With attachToParent true the root is added to the container; otherwise the container only
    // supplies layout parameters.
    return (FragmentAddressAutoCompleteFragementCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_address_auto_complete_fragement_cc, container, attachToParent, component);
  }

  @NonNull
  public static FragmentAddressAutoCompleteFragementCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static FragmentAddressAutoCompleteFragementCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // No container and attachToParent false, so the returned root has no parent.
    return (FragmentAddressAutoCompleteFragementCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_address_auto_complete_fragement_cc, null, false, component);
  }

  /**
   * Implemented in the subclass, which stores the model, sets its dirty bit, notifies observers
   * and requests a rebind.
   */
  public abstract void setAddressAutoCompleteViewModel(AddressAutoCompleteViewModel model);
}
