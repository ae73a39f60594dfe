/*
 * Wraps one deferred, no-argument call: invoke passes the stored target to the static view model
 * factory provider that caseIndex picks, and returns whatever that provider returns.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function0;

public final class CartActivityWebViewSupplier implements Function0 {
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CartActivity.provideViewModelFactory((CartActivity) this.target);
            default:
                return WebViewFragment.provideViewModelFactory((WebViewFragment) this.target);
        }
    }

    public CartActivityWebViewSupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
