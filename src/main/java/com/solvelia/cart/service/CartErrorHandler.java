/*
 * Wraps a CartViewModel in a Kotlin one-argument function. The kind picks which static error
 * routine receives the argument as a Throwable, and an argument that is not a Throwable fails the
 * cast with ClassCastException.
 */
package com.solvelia.cart.service;

import kotlin.jvm.functions.Function1;

public final class CartErrorHandler implements Function1 {
    public final int kind;
    public final CartViewModel viewModel;

    public CartErrorHandler(CartViewModel cartViewModel, int i) {
        kind = i;
        viewModel = cartViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        CartViewModel cartViewModel = viewModel;
        // Kinds 0 through 7 map one to one onto CartViewModel routines; every other value, whether
        // negative or 8 and above, ends in the default branch.
        switch (i) {
            case 0:
                return CartViewModel.handleCartError(cartViewModel, (Throwable) obj);
            case 1:
                return CartViewModel.reportCartError(cartViewModel, (Throwable) obj);
            case 2:
                return CartViewModel.publishCartError(cartViewModel, (Throwable) obj);
            case 3:
                return CartViewModel.notifyCartError(cartViewModel, (Throwable) obj);
            case 4:
                return CartViewModel.emitCartError(cartViewModel, (Throwable) obj);
            case 5:
                return CartViewModel.dispatchCartError(cartViewModel, (Throwable) obj);
            case 6:
                return CartViewModel.forwardCartError(cartViewModel, (Throwable) obj);
            case 7:
                return CartViewModel.relayCartError(cartViewModel, (Throwable) obj);
            default:
                // For example, kind 8 and kind 42 both arrive here, so an unknown kind is not
                // rejected but handled as an add-to-cart error.
                return CartViewModel$addToCartApi$1$1.handleAddToCartError(cartViewModel, (Throwable) obj);
        }
    }
}
