/*
 * Declares the typed view handles and the cart-combo variable for the combo product row layout,
 * with static factories that either inflate that layout or bind an already inflated view. Each
 * overload without a component argument forwards to its twin using DataBindingUtil's default
 * component. The component-taking overloads pass the layout id to the base class helpers and cast
 * the result. Subclasses supply setCartCombo.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.model.CartProduct;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class ItemCartComboProductCcBinding extends ViewDataBinding {
  @NonNull
  public final FARecyclerView comboProductList;

  @NonNull
  public final LayoutCartPriceModuleCcBinding layoutCartPrice;

  @NonNull
  public final TextView tvComboEscolar;

  @NonNull
  public final TextView tvComboPrice;

  /**
   * This uses com.welderel.checkout.cart.model.CartProduct, not the core.mobile model used by the
   * order summary row.
   */
  protected CartProduct mCartCombo;

  protected ItemCartComboProductCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FARecyclerView comboProductList, LayoutCartPriceModuleCcBinding layoutCartPrice,
      TextView tvComboEscolar, TextView tvComboPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboProductList = comboProductList;
    this.layoutCartPrice = layoutCartPrice;
    this.tvComboEscolar = tvComboEscolar;
    this.tvComboPrice = tvComboPrice;
  }

  /**
   * Each implementation decides whether storing the product also marks views dirty or triggers a
   * rebind.
   */
  public abstract void setCartCombo(@Nullable CartProduct cartCombo);

  @Nullable
  public CartProduct getCartCombo() {
    return mCartCombo;
  }

  public static ItemCartComboProductCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartComboProductCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartComboProductCcBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_cart_combo_product_cc layout for the result to be this
    // binding type.
    return (ItemCartComboProductCcBinding)bind(bindingComponent, view, R.layout.item_cart_combo_product_cc);
  }

  @Deprecated
  @NonNull
  public static ItemCartComboProductCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the combo layout into root and attaches it there only when
    // attachToRoot is true.
    return (ItemCartComboProductCcBinding)inflateInternal(inflater, R.layout.item_cart_combo_product_cc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCartComboProductCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartComboProductCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the root detached, so it gets no layout params from a
    // parent.
    return (ItemCartComboProductCcBinding)inflateInternal(inflater, R.layout.item_cart_combo_product_cc, null, false, bindingComponent);
  }
}
