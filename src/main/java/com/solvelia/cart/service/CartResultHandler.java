/*
 * Adapts a cart callback and a view model to a Kotlin one-argument function. invoke casts its
 * argument to CartsResultViewState and, by kind, hands the callback, view model and state to one
 * CartViewModel result routine.
 */
package com.solvelia.cart.service;

import com.solvelia.cart.core.CartCallback;

import kotlin.jvm.functions.Function1;

public final class CartResultHandler implements Function1 {
    public final int kind;
    public final CartCallback callback;
    public final CartViewModel viewModel;

    /**
     * This constructor and the one below take the callback and the view model in opposite order
     * but fill the same fields, so both yield the same handler for the same values.
     */
    public CartResultHandler(CartViewModel cartViewModel, CartCallback cartCallback, int i) {
        kind = i;
        viewModel = cartViewModel;
        callback = cartCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        CartCallback cartCallback = callback;
        CartViewModel cartViewModel = viewModel;
        // Kinds 0 to 7 each have their own routine; any other value, such as 8 or -1, goes to
        // deliverCartResult. Every routine receives the callback before the view model, whichever
        // constructor built the handler.
        switch (i) {
            case 0:
                return CartViewModel.handleCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 1:
                return CartViewModel.reportCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 2:
                return CartViewModel.publishCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 3:
                return CartViewModel.notifyCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 4:
                return CartViewModel.emitCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 5:
                return CartViewModel.dispatchCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 6:
                return CartViewModel.forwardCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            case 7:
                return CartViewModel.relayCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
            default:
                return CartViewModel.deliverCartResult(cartCallback, cartViewModel, (CartsResultViewState) obj);
        }
    }

    /**
     * Overload with the callback first; the compiler picks an overload from the static argument
     * types, so passing these two arguments in either order compiles.
     */
    public CartResultHandler(CartCallback cartCallback, CartViewModel cartViewModel, int i) {
        kind = i;
        callback = cartCallback;
        viewModel = cartViewModel;
    }
}
