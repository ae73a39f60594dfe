/*
 * Declares the typed binding for the order-confirmation connect product row, giving direct access
 * to its image, brand and price views and a lookup for the product-name view. The three view
 * fields are filled once from the subclass constructor. The product-name view is not a field;
 * getTxtProductName searches the root for it on each call. Static inflate overloads all reach
 * inflateInternal with R.layout.row_order_confirmation_connect_product_view, and the bind
 * overloads wrap an already inflated view. Callers write text and images through these references,
 * as no variable drives them.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;

/**
 * Binding for row_order_confirmation_connect_product_view, the connect plan of an ordered
 * product: its image, brand and monthly price. It has no variables.
 */
public abstract class RowOrderConfirmationConnectProductViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imVwProductImage;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtVwBrandName;

  /**
   * Parameters run imVwProductImage, txtPrice, txtVwBrandName; the last two are both
   * AppCompatTextView, so a caller that swaps them still compiles but fills the wrong fields.
   */
  protected RowOrderConfirmationConnectProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imVwProductImage,
      AppCompatTextView txtPrice,
      AppCompatTextView txtVwBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imVwProductImage = imVwProductImage;
    this.txtPrice = txtPrice;
    this.txtVwBrandName = txtVwBrandName;
  }

  /** The plan's name line (internet and minutes), looked up in the row. */
  public AppCompatTextView getTxtProductName() {
    // findViewById walks the row's view tree on every call and returns null when no descendant has
    // this id. A view of another type under the id makes the implicit cast to AppCompatTextView
    // throw ClassCastException here.
    return getRoot().findViewById(com.welderel.checkout.R.id.txtProductName);
  }

  @NonNull
  public static RowOrderConfirmationConnectProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderConfirmationConnectProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal.
    return ViewDataBinding.<RowOrderConfirmationConnectProductViewBinding>inflateInternal(inflater, R.layout.row_order_confirmation_connect_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderConfirmationConnectProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the row to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderConfirmationConnectProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowOrderConfirmationConnectProductViewBinding>inflateInternal(inflater, R.layout.row_order_confirmation_connect_product_view, null, false, component);
  }

  public static RowOrderConfirmationConnectProductViewBinding bind(@NonNull View view) {
    // Same as the deprecated overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderConfirmationConnectProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_order_confirmation_connect_product_view layout.
    return (RowOrderConfirmationConnectProductViewBinding) bind(component, view, R.layout.row_order_confirmation_connect_product_view);
  }
}
