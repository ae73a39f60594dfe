/*
 * Passes a String through the fragment's static ignoreLegalTitle and returns the result. A
 * non-String argument throws ClassCastException.
 */
package com.welderel.checkout.payment.ui.split;

import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function1 {
    public StringMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return GiftCardSplitPaymentFragmentV2.ignoreLegalTitle((String)obj);
    }
}
