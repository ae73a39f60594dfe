/*
 * Holds typed references to the special-product screen's app bar and its included grey toolbar
 * binding, plus a slot for a SpecialProductViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_special_product, and uses the
 * default binding component when none is passed. A concrete subclass supplies
 * setSpecialProductViewModel and the rebinding logic; this class keeps only the fields its
 * constructor receives.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.specialproducts.viewmodel.SpecialProductViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySpecialProductBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included toolbar layout, so the toolbar's views are reached through
   * this object.
   */
  @NonNull
  public final LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGrey;

  /**
   * Assigned only through the subclass's setSpecialProductViewModel and null until a caller sets
   * it.
   */
  protected SpecialProductViewModel mSpecialProductViewModel;

  protected ActivitySpecialProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGrey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutAppHomeToolbarGrey = layoutAppHomeToolbarGrey;
  }

  public abstract void setSpecialProductViewModel(SpecialProductViewModel specialProductViewModel);

  public SpecialProductViewModel getSpecialProductViewModel() {
    return mSpecialProductViewModel;
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is unchecked: the result is whatever binding class is registered for this layout
    // id.
    return ViewDataBinding.<ActivitySpecialProductBinding>inflateInternal(inflater, R.layout.activity_special_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivitySpecialProductBinding>inflateInternal(inflater, R.layout.activity_special_product, null, false, component);
  }

  public static ActivitySpecialProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialProductBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_special_product; a view from another
    // layout with its own binding type throws ClassCastException here.
    return (ActivitySpecialProductBinding)bind(component, view, R.layout.activity_special_product);
  }
}
