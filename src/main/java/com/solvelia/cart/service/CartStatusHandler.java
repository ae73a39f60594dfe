/*
 * Binds a CartViewModel and a ConfigOption to a kind, producing a Kotlin one-argument function
 * that forwards both, plus its argument, to one static CartViewModel routine.
 */
package com.solvelia.cart.service;

import app.config.ConfigOption;

import com.solvelia.cart.model.CartStatus;

import kotlin.jvm.functions.Function1;

/**
 * Each call passes the ConfigOption captured at construction along with the argument. The expected
 * argument type depends on kind.
 */
public final class CartStatusHandler implements Function1 {
    public final int kind;
    public final CartViewModel viewModel;
    public final ConfigOption source;

    public CartStatusHandler(CartViewModel cartViewModel, ConfigOption configType, int i) {
        kind = i;
        viewModel = cartViewModel;
        // The constructor parameter configType is stored as source, and invoke passes it unchanged
        // to every routine.
        source = configType;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        ConfigOption configType = source;
        CartViewModel cartViewModel = viewModel;
        // Kinds 0 to 2 cast the argument to CartStatus; kinds 3 to 5 and every other value cast it
        // to CartsResultViewState. For example, a kind-3 handler given a CartStatus throws
        // ClassCastException.
        switch (i) {
            case 0:
                return CartViewModel.handleCartStatus(cartViewModel, configType, (CartStatus) obj);
            case 1:
                return CartViewModel.reportCartStatus(cartViewModel, configType, (CartStatus) obj);
            case 2:
                return CartViewModel.publishCartStatus(cartViewModel, configType, (CartStatus) obj);
            case 3:
                return CartViewModel.handleConfiguredCartResult(cartViewModel, configType, (CartsResultViewState) obj);
            case 4:
                return CartViewModel.reportConfiguredCartResult(cartViewModel, configType, (CartsResultViewState) obj);
            case 5:
                return CartViewModel.publishConfiguredCartResult(cartViewModel, configType, (CartsResultViewState) obj);
            default:
                // The default also catches negative and large kinds, so kind 6 and kind 99 both
                // reach notifyConfiguredCartResult.
                return CartViewModel.notifyConfiguredCartResult(cartViewModel, configType, (CartsResultViewState) obj);
        }
    }
}
