/*
 * Captures a CardProviderType and a flag int, then on each invoke casts the first argument to
 * Composer, unboxes the second, and calls one of three card icon composables picked by variant,
 * passing all four values through unchanged.
 */
package com.welderel.checkout.payment.ui.compose.common;

import core.mobile.payment.converters.CardProviderType;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CardProviderComposer implements Function2 {
    // Selects which card icon composable this instance calls.
    public final int variant;
    public final CardProviderType cardProviderType;
    public final int changedFlags;

    /**
     * The two ints are stored in swapped order: new CardProviderComposer(type, 5, 1) sets
     * changedFlags to 5 and variant to 1, so invoke calls extDebitCardIcon(type, 5, composer, n).
     */
    public CardProviderComposer(CardProviderType cardProviderType, int i, int i10) {
        this.variant = i10;
        this.cardProviderType = cardProviderType;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        switch (variant) {
            case 0:
                return ExternalCreditCardKt.extCcIcon(this.cardProviderType, this.changedFlags, composer, intValue);
            case 1:
                return ExternalDebitCardKt.extDebitCardIcon(this.cardProviderType, this.changedFlags, composer, intValue);
            default:
                return ExternalPrepaidCardKt.extPrepaidCardIcon(this.cardProviderType, this.changedFlags, composer, intValue);
        }
    }
}
