/*
 * Observes the response to a multi-item delete and passes it to
 * CartFragmentCC.handleDeleteMultipleResponse, along with two lists, a callback and two flags
 * captured at construction.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartStateObserver2 implements Observer {
    public final Function0 callback;
    public final List secondItems;
    public final List firstItems;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final CartFragmentCC fragment;

    /**
     * The constructor takes the second list before the callback, but the handler receives the
     * callback before the second list. Mixing up the two lists compiles without error.
     */
    public CartStateObserver2(CartFragmentCC cartFragmentCC, List list, List list2, Function0 function0, boolean z, boolean z2) {
        this.fragment = cartFragmentCC;
        this.firstItems = list;
        this.callback = function0;
        this.secondItems = list2;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emission must be a ResponseState, or the cast throws.
        CartFragmentCC.handleDeleteMultipleResponse(this.fragment, this.firstItems, this.callback, this.secondItems, this.firstFlag, this.secondFlag, (ResponseState) obj);
    }
}
