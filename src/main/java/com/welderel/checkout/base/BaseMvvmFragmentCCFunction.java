/*
 * Wraps four static BaseMvvmFragmentCC lookups as a no-argument Kotlin Function0. The index fixed
 * at construction picks which static method invoke calls, and the stored fragment is passed to it.
 */
package com.welderel.checkout.base;

import kotlin.jvm.functions.Function0;

public final class BaseMvvmFragmentCCFunction implements Function0 {

    public final int index;
    public final BaseMvvmFragmentCC cc;

    public BaseMvvmFragmentCCFunction(BaseMvvmFragmentCC baseMvvmFragmentCC, int i) {
        this.index = i;
        this.cc = baseMvvmFragmentCC;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 1 and 2 each have their own case. Any other value, such as 3 or -1, falls to
        // the default.
        switch (this.index) {
            case 0:
                return BaseMvvmFragmentCC.getCatalystTitleConfigDelegate(this.cc);
            case 1:
                return BaseMvvmFragmentCC.showAndesRedirectionToCartCallback(this.cc);
            case 2:
                return BaseMvvmFragmentCC.getCatalystCartDataDelegate(this.cc);
            default:
                return BaseMvvmFragmentCC.showRedirectionToCartCallback(this.cc);
        }
    }
}
