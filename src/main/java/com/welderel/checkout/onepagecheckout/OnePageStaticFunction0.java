/*
 * A no-argument callback with no captured state: kind 0 calls emptyViewAction, kind 1 calls
 * onEmptyAction, and any other kind calls emptyCallback, all static on OnePageCheckoutFragment.
 */
package com.welderel.checkout.onepagecheckout;

import kotlin.jvm.functions.Function0;

public final class OnePageStaticFunction0 implements Function0 {
    public final int kind;

    public OnePageStaticFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnePageCheckoutFragment.emptyViewAction();
            case 1:
                return OnePageCheckoutFragment.onEmptyAction();
            default:
                return OnePageCheckoutFragment.emptyCallback();
        }
    }
}
