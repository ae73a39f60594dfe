/*
 * Declares the typed holder for the price and add-to-cart layout. It includes a nested binding,
 * `layoutCartPrice`, for the included product price layout. Static helpers inflate
 * `layout_cart_price_and_add_to_cart_cc` or bind to an existing view. Overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()` and delegate to the deprecated component
 * overloads, which call `inflateInternal` or `bind` with this layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutCartPriceAndAddToCartCcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnAddToCart;

  @NonNull
  public final TintableImageView cartIcon;

  @NonNull
  public final FATextView cartText;

  /**
   * A binding rather than a view: it holds the included layout's own views and pending state.
   */
  @NonNull
  public final LayoutCartProductPriceCcBinding layoutCartPrice;

  /**
   * The concrete subclass passes 1 here, because the nested binding is tracked as observable slot
   * 0.
   */
  public LayoutCartPriceAndAddToCartCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnAddToCart, TintableImageView cartIcon,
      FATextView cartText, LayoutCartProductPriceCcBinding layoutCartPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.cartIcon = cartIcon;
    this.cartText = cartText;
    this.layoutCartPrice = layoutCartPrice;
  }

  @NonNull
  public static LayoutCartPriceAndAddToCartCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartPriceAndAddToCartCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` true the result is added to `root`; with false, `root` only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPriceAndAddToCartCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the outer binding for this layout id, including its nested price binding.
    return ViewDataBinding.<LayoutCartPriceAndAddToCartCcBinding>inflateInternal(inflater, R.layout.layout_cart_price_and_add_to_cart_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCartPriceAndAddToCartCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached.
    return ViewDataBinding.<LayoutCartPriceAndAddToCartCcBinding>inflateInternal(inflater, R.layout.layout_cart_price_and_add_to_cart_cc, null, false, component);
  }

  public static LayoutCartPriceAndAddToCartCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartPriceAndAddToCartCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells `ViewDataBinding.bind` which binding to create, and the cast narrows the
    // result.
    return (LayoutCartPriceAndAddToCartCcBinding)bind(component, view, R.layout.layout_cart_price_and_add_to_cart_cc);
  }
}
