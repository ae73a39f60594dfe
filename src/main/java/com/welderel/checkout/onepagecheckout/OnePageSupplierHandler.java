/*
 * Zero-argument callback that passes its single MutableState to one of six static
 * OnePageCheckoutFragment methods, picked by variant, and returns that method's result. No
 * fragment is held.
 */
package com.welderel.checkout.onepagecheckout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OnePageSupplierHandler implements Function0 {
    public final int variant;
    public final MutableState state;

    public OnePageSupplierHandler(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 each have their own method. Every other value, including negative ones
        // or 5, falls through to onStateUpdate.
        switch (variant) {
            case 0:
                return OnePageCheckoutFragment.onStateAction(state);
            case 1:
                return OnePageCheckoutFragment.onStateChange(state);
            case 2:
                return OnePageCheckoutFragment.onStateClear(state);
            case 3:
                return OnePageCheckoutFragment.onStateReset(state);
            case 4:
                return OnePageCheckoutFragment.onStateToggle(state);
            default:
                return OnePageCheckoutFragment.onStateUpdate(state);
        }
    }
}
