/*
 * Observes LiveData emissions and passes each emitted value, together with values captured at
 * construction, to a static fragment handler chosen by kind. Kinds 0 to 3 target CartFragmentCC
 * add-to-cart and move-to-cart results, and kind 4 targets ShippingDeliveryOptionsFragment's
 * shipping-options result. The observed LiveData must emit the type the chosen case casts to.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.Observer;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartObserver implements Observer {
    // Selects which fragment callback onChanged() calls
    public final int kind;
    public final boolean flag;
    /**
     * Typed as the shared base fragment so one field can hold either a CartFragmentCC or a
     * ShippingDeliveryOptionsFragment.
     */
    public final BaseMvvmFragmentCC fragment;
    /**
     * A List for kinds 0 to 3, and a Function0 for kind 4.
     */
    public final Object payload;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emission is cast to ResponseState for kinds 0, 3 and the default case, and to
        // Boolean for kinds 1 and 2. A Boolean emission on kind 0, for example, throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CartFragmentCC.addItemsToCartAndRefresh0((CartFragmentCC) this.fragment, (List) this.payload, this.flag, (ResponseState) obj);
                return;
            case 1:
                CartFragmentCC.handleAddToCartResult((CartFragmentCC) this.fragment, (List) this.payload, this.flag, (Boolean) obj);
                return;
            case 2:
                CartFragmentCC.moveToCartAction((CartFragmentCC) this.fragment, (List) this.payload, this.flag, (Boolean) obj);
                return;
            case 3:
                CartFragmentCC.onMoveToCartResult((CartFragmentCC) this.fragment, (List) this.payload, this.flag, (ResponseState) obj);
                return;
            default:
                ShippingDeliveryOptionsFragment.onShippingOptionsResult((ShippingDeliveryOptionsFragment) this.fragment, this.flag, (Function0) this.payload, (ResponseState) obj);
                return;
        }
    }

    /**
     * Meant for kinds 0 to 3. A larger kind reaches the default case and casts the CartFragmentCC
     * to ShippingDeliveryOptionsFragment.
     */
    public CartObserver(CartFragmentCC cartFragmentCC, List list, boolean z, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.payload = list;
        this.flag = z;
    }

    /**
     * Fixes kind 4 and stores the Function0 in payload, matching the default case's casts.
     */
    public CartObserver(ShippingDeliveryOptionsFragment shippingDeliveryOptionsFragment, boolean z, Function0 function0) {
        this.kind = 4;
        this.fragment = shippingDeliveryOptionsFragment;
        this.flag = z;
        this.payload = function0;
    }
}
