/*
 * Binding contract for the price-and-quantity row. It holds two included sub-bindings, one for the
 * product price and one for the quantity-change controls, plus a CartProduct variable. Callers
 * inflate or bind through the static entry points and then call setCartProduct. The concrete
 * subclass pushes the product's quantity data into the quantity sub-binding. The getter returns
 * the last product set, or null if none has been set.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutPriceAndQuantityCcBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, not a plain view; it has its own variables and its own
     * binding pass.
     */
    @NonNull
    public final LayoutCartQuantityChangeCcBinding layoutCartCount;
    @NonNull
    public final LayoutCartProductPriceCcBinding layoutCartPrice;

    /**
     * Written only by the subclass setter, which also marks the binding dirty; writing it directly
     * would skip the rebind.
     */
    protected CartProduct mCartProduct;

    public LayoutPriceAndQuantityCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutCartQuantityChangeCcBinding layoutCartCount,
            LayoutCartProductPriceCcBinding layoutCartPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCartCount = layoutCartCount;
        this.layoutCartPrice = layoutCartPrice;
    }

    @NonNull
    public static LayoutPriceAndQuantityCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload with a null component: no parent, not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutPriceAndQuantityCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutPriceAndQuantityCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The resource id picks the layout and, with it, the concrete binding class the library
        // creates.
        return ViewDataBinding.<LayoutPriceAndQuantityCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_price_and_quantity_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPriceAndQuantityCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutPriceAndQuantityCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_price_and_quantity_cc, null, false, component);
    }

    public static LayoutPriceAndQuantityCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LayoutPriceAndQuantityCcBinding bind(@NonNull View view,
            Object component) {
        // The view must belong to this layout, or the cast fails.
        return (LayoutPriceAndQuantityCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_price_and_quantity_cc);
    }

    /**
     * Must be called after inflation for the quantity controls to show product data; until then
     * they are bound against a null product.
     */
    public abstract void setCartProduct(CartProduct cartProduct);

    public CartProduct getCartProduct() {
        return mCartProduct;
    }
}
