/*
 * Wraps four deferred UI actions as no-argument functions that store two objects and a kind until
 * invoke runs them. The meaning of first and second depends on kind, and each case casts them to
 * the types its target method expects, so the constructor that builds an instance has to place the
 * objects in matching slots.
 */
package com.welderel.checkout.cart;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class CartDeferredAction implements Function0 {
    // Selects which action invoke() runs
    public final int kind;
    /**
     * Its type depends on kind: a ComposeView for kinds 0 and 1, and a CartFragmentCC for kind 2
     * and for the default case.
     */
    public final Object first;
    /**
     * Its type depends on kind: a CartActivity for kind 0, a CartFragmentCC for kind 1, a
     * MutableState for kind 2, and a Bundle otherwise.
     */
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 1 reads its fragment from second and its view from first, the reverse of kind 0's
        // layout. Any kind other than 0 to 2 runs onLoggedInUserShippingNavigation.
        switch (this.kind) {
            case 0:
                return CartActivity$onShippingOnboardingShow$1$1$1.onOnboardingDismissed((ComposeView) this.first, (CartActivity) this.second);
            case 1:
                return CartFragmentCC$setCheckoutSummary$1$1$1.showCheckoutSummary((CartFragmentCC) this.second, (ComposeView) this.first);
            case 2:
                return CartFragmentCC$setListsCoachmark$1$1$1.showListsCoachmark((CartFragmentCC) this.first, (MutableState) this.second);
            default:
                return CartFragmentCC.onLoggedInUserShippingNavigation((CartFragmentCC) this.first, (Bundle) this.second);
        }
    }

    /**
     * The caller must order the objects to match the casts, for example kind 0 with a ComposeView
     * first and a CartActivity second.
     */
    public CartDeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1 and stores the fragment in second and the view in first, which is the layout
     * case 1 reads back.
     */
    public CartDeferredAction(CartFragmentCC cartFragmentCC, ComposeView composeView) {
        this.kind = 1;
        this.second = cartFragmentCC;
        this.first = composeView;
    }
}
