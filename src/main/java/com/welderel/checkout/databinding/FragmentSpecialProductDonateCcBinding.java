/*
 * Abstract binding for the special-product donate layout. It exposes the submit button, the donor
 * name field and the email text view, along with a SpecialProductViewModel variable. Static
 * factories inflate R.layout.fragment_special_product_donate_cc or bind an existing view. The
 * overloads without a component first call DataBindingUtil.getDefaultComponent and then pass a
 * null component on. FragmentSpecialProductDonateCcBindingImpl supplies the setter and the logic
 * that enables the button.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.R;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel;

public abstract class FragmentSpecialProductDonateCcBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; null until a view model is set.
   */
  protected SpecialProductViewModel mSpecialProductViewModel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final BaseCustomEditText edtDonorName;

  @NonNull
  public final AppCompatTextView txtEmail;

  /**
   * The subclass passes 1 as _localFieldCount, for the single observed isNameValid field.
   */
  public FragmentSpecialProductDonateCcBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, Button btnSubmit, BaseCustomEditText edtDonorName,
      AppCompatTextView txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtDonorName = edtDonorName;
    this.txtEmail = txtEmail;
  }

  public abstract void setSpecialProductViewModel(@Nullable SpecialProductViewModel specialProductViewModel);

  @Nullable
  public SpecialProductViewModel getSpecialProductViewModel() {
    return mSpecialProductViewModel;
  }

  @NonNull
  public static FragmentSpecialProductDonateCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so inflation uses the default component read above.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialProductDonateCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSpecialProductDonateCcBinding>inflateInternal(inflater, R.layout.fragment_special_product_donate_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialProductDonateCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialProductDonateCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialProductDonateCcBinding>inflateInternal(inflater, R.layout.fragment_special_product_donate_cc, null, false, component);
  }

  public static FragmentSpecialProductDonateCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSpecialProductDonateCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout, and the result is cast to this type.
    return (FragmentSpecialProductDonateCcBinding) ViewDataBinding.bind(component, view, R.layout.fragment_special_product_donate_cc);
  }
}
