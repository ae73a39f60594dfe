/*
 * RxJava Consumer that passes each emitted value, together with a bound handler, to one of six
 * CartViewModel callbacks chosen by kind.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function1;

public final class CartViewModelConsumer implements io.reactivex.functions.Consumer {
    // Selects which CartViewModel callback accept() forwards to
    public final int kind;
    /**
     * Declared as Function1, but every case casts it to CartStateHandler, so any other Function1
     * fails on the first emission.
     */
    public final Function1 handler;

    @Override // Tl.f_2
    public final void accept(Object obj) {
        // Kinds 0 to 4 each have a case, and any other value calls onCartReloaded. The emission is
        // passed through uncast.
        switch (this.kind) {
            case 0:
                CartViewModel.onCartSubscribed((CartStateHandler) this.handler, obj);
                return;
            case 1:
                CartViewModel.dispatchMergeCart((CartStateHandler) this.handler, obj);
                return;
            case 2:
                CartViewModel.onCartDataLoaded((CartStateHandler) this.handler, obj);
                return;
            case 3:
                CartViewModel.onCartSynced((CartStateHandler) this.handler, obj);
                return;
            case 4:
                CartViewModel.onCartVisibilityChanged((CartStateHandler) this.handler, obj);
                return;
            default:
                CartViewModel.onCartReloaded((CartStateHandler) this.handler, obj);
                return;
        }
    }

    /**
     * The kind comes first here, unlike the other adapters in this package, which take it last.
     */
    public CartViewModelConsumer(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }
}
