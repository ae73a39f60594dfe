/*
 * Holds the single recommendations view of the cart recommendations layout, with no bound
 * variables. It offers the usual inflate and bind factories, and each of them routes to
 * ViewDataBinding with this layout resource.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.reco.RecoCustomView;
import com.welderel.checkout.R;

public abstract class LayoutCartRecommendationsBinding extends ViewDataBinding {

  @NonNull
  public final RecoCustomView cartRecoCustomView;

  /**
   * Stores the recommendations view once; the field is final.
   */
  public LayoutCartRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecoCustomView cartRecoCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRecoCustomView = cartRecoCustomView;
  }

  @NonNull
  public static LayoutCartRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutCartRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload with null, inflating without a parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutCartRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_recommendations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCartRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_recommendations, null, false, component);
  }

  /**
   * Delegates with a null component; the cast below assumes a view inflated from this layout.
   */
  public static LayoutCartRecommendationsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutCartRecommendationsBinding bind(@NonNull View view,
      Object component) {
    return (LayoutCartRecommendationsBinding)ViewDataBinding.bind(component, view, R.layout.layout_cart_recommendations);
  }
}
