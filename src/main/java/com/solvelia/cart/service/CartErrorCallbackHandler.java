/*
 * Adapts a callback-error handler to a Kotlin one-argument function and casts its argument to
 * Throwable.
 */
package com.solvelia.cart.service;

import com.solvelia.cart.core.CartCallback;

import kotlin.jvm.functions.Function1;

public final class CartErrorCallbackHandler implements Function1 {
    public final int kind;
    public final CartCallback callback;

    public CartErrorCallbackHandler(CartCallback cartCallback, int i) {
        kind = i;
        callback = cartCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects handleCallbackError; any other value, such as 1 or -1, selects
        // reportCallbackError.
        return kind != 0 ? CartViewModel.reportCallbackError(callback, (Throwable) obj) : CartViewModel.handleCallbackError(callback, (Throwable) obj);
    }
}
