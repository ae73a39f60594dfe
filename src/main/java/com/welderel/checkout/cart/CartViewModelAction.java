/*
 * Wraps three CartViewModel accessors as no-argument functions, so a caller can read the zone,
 * cart totals or list configuration later through the bound view model.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function0;

public final class CartViewModelAction implements Function0 {
    // Selects which CartViewModel method invoke() calls
    public final int kind;
    public final CartViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads the zone id, kind 1 the cart totals, and any other value the list
        // configuration.
        switch (this.kind) {
            case 0:
                return CartViewModel.getZoneId2(this.viewModel);
            case 1:
                return CartViewModel.getCartTotals(this.viewModel);
            default:
                return CartViewModel.getMyListConfig2(this.viewModel);
        }
    }

    public CartViewModelAction(CartViewModel cartViewModel, int i) {
        this.kind = i;
        this.viewModel = cartViewModel;
    }
}
