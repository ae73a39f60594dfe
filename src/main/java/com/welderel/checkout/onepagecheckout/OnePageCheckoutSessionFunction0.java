/*
 * Captures a fragment together with a Compose MutableState and exposes them as a no-argument
 * callback. Kind 0 calls onCustomerSessionChange on
 * OnePageCheckoutFragment$OnePageCheckoutFragmentView$43$1, kind 1 calls onCustomerSessionUpdate,
 * and any other kind calls onCustomerSessionReset. Each handler receives the fragment and the same
 * state holder.
 */
package com.welderel.checkout.onepagecheckout;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class OnePageCheckoutSessionFunction0 implements Function0 {
    public final int kind;
    public final OnePageCheckoutFragment this$0;
    /**
     * The holder itself is passed, not its current value, so each handler reads or writes the
     * state as it stands when invoke() runs.
     */
    public final MutableState $customerSession$delegate;

    public OnePageCheckoutSessionFunction0(OnePageCheckoutFragment onePageCheckoutFragment, MutableState mutableState, int kind) {
        this.kind = kind;
        this.this$0 = onePageCheckoutFragment;
        this.$customerSession$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$43$1.onCustomerSessionChange(this.this$0, this.$customerSession$delegate);
            case 1:
                return OnePageCheckoutFragment.onCustomerSessionUpdate(this.this$0, this.$customerSession$delegate);
            default:
                return OnePageCheckoutFragment.onCustomerSessionReset(this.this$0, this.$customerSession$delegate);
        }
    }
}
