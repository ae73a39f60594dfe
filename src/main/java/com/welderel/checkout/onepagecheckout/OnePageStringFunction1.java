/*
 * One-argument callback that casts its argument to String and returns
 * OnePageCheckoutFragment.mapText of it; a non-String argument throws ClassCastException.
 */
package com.welderel.checkout.onepagecheckout;

import kotlin.jvm.functions.Function1;

public final class OnePageStringFunction1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return OnePageCheckoutFragment.mapText((String) obj);
    }
}
