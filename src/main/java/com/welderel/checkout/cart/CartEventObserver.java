/*
 * Adapts an androidx.lifecycle Observer into one of two static CartFragmentCC handlers, carrying
 * the arguments each handler needs in final fields set at construction. The constructor that takes
 * the Integer and CartEvent sets selector 0, which sends each emitted ResponseState to
 * handleCartEventResponse. The constructor that takes the Function0 and CartProduct sets selector
 * 1, which sends it to handleLineItemDeleteResponse. Several Object fields are reused by both
 * modes, so their runtime types depend on which constructor built the instance.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.Observer;

import com.welderel.checkout.cart.model.CartEvent;

import core.mobile.cart.model.CartProduct;
import core.mobile.cart.model.SellerWiseFreeShippingProgressBarStatus;
import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartEventObserver implements Observer {
    public final Object event;
    public final boolean expanded;
    public final CartFragmentCC fragment;
    public final Object items;
    public final boolean enabled;
    // Selects which response handler onChanged() calls; the Object fields change meaning with it.
    public final int selector;
    public final Object status;
    public final boolean visible;
    public final Object value;

    /**
     * Cart-event mode: the Integer goes into status and the free-shipping status into value, and
     * case 0 casts them back from those fields.
     */
    public CartEventObserver(CartFragmentCC cartFragmentCC, Integer num, boolean enabled, List list, SellerWiseFreeShippingProgressBarStatus sellerWiseFreeShippingProgressBarStatus, boolean visible, boolean expanded, CartEvent cartEvent) {
        this.selector = 0;
        this.fragment = cartFragmentCC;
        this.status = num;
        this.enabled = enabled;
        this.items = list;
        this.value = sellerWiseFreeShippingProgressBarStatus;
        this.visible = visible;
        this.expanded = expanded;
        this.event = cartEvent;
    }

    /**
     * Both branches cast the emitted value to ResponseState, so an emission of any other type
     * throws ClassCastException; null passes the cast and reaches the handler as null.
     */
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                Integer num = (Integer) this.status; /* Integer */
                List candidateSellerQtyMoreThanOne = (List) this.items;
                SellerWiseFreeShippingProgressBarStatus freeShippingStatus = (SellerWiseFreeShippingProgressBarStatus) this.value; /* SellerWiseFreeShippingProgressBarStatus */
                CartEvent cartEvent = (CartEvent) this.event; /* CartEvent */
                ResponseState cartResponseState = (ResponseState) obj;
                CartFragmentCC.handleCartEventResponse(this.fragment, num, this.enabled, candidateSellerQtyMoreThanOne, freeShippingStatus, this.visible, this.expanded, cartEvent, cartResponseState);
                return;
            // Reached for selector 1, the only other value the constructors set.
            default:
                Function0 callback = (Function0) this.status;
                CartProduct cartProduct = (CartProduct) this.items; /* CartProduct */
                String text = (String) this.value;
                String otherText = (String) this.event;
                ResponseState deleteResponseState = (ResponseState) obj;
                CartFragmentCC.handleLineItemDeleteResponse(this.fragment, callback, cartProduct, this.enabled, this.visible, this.expanded, text, otherText, deleteResponseState);
        }
    }

    /**
     * Line-item-delete mode: status holds the Function0, items the CartProduct, and value and
     * event the two strings, matching the casts in the default branch.
     */
    public CartEventObserver(CartFragmentCC cartFragmentCC, String text, Function0 function0, CartProduct cartProduct, boolean enabled, boolean visible, boolean expanded, String otherText) {
        this.selector = 1;
        this.fragment = cartFragmentCC;
        this.status = function0;
        this.items = cartProduct;
        this.value = text;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.event = otherText;
    }
}
