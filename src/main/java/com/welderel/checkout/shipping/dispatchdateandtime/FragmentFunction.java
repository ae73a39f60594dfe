/*
 * Wraps one of two DispatchDateAndTimeFragment callbacks as a Kotlin Function0, bound to the
 * fragment that was passed to the constructor.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import kotlin.jvm.functions.Function0;

public final class FragmentFunction implements Function0 {
    public final int kind;
    public final DispatchDateAndTimeFragment fragment;

    public FragmentFunction(DispatchDateAndTimeFragment dispatchDateAndTimeFragment, int i) {
        this.kind = i;
        this.fragment = dispatchDateAndTimeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs navigateHomeOnError$lambda6. Every other value runs
        // provideViewModelFactory$lambda7. Both return the helper's result unchanged.
        switch (this.kind) {
            case 0:
                return DispatchDateAndTimeFragment.navigateHomeOnError$lambda6(this.fragment);
            default:
                return DispatchDateAndTimeFragment.provideViewModelFactory$lambda7(this.fragment);
        }
    }
}
