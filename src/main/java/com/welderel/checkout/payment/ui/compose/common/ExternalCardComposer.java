/*
 * Captures every argument of one external card payment option call and replays it whenever invoke
 * receives a Composer and an int, routing to the debit or the prepaid option composable by
 * variant. Both routes take the same seven captured values in the same order, followed by the
 * composer and the unboxed int.
 */
package com.welderel.checkout.payment.ui.compose.common;

import core.mobile.payment.converters.CardProviderType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ExternalCardComposer implements Function2 {
    // 0 for the debit card option, 1 for the prepaid card option; set by the constructor used.
    public final int variant;
    public final boolean isSelected;
    public final String title;
    public final boolean isEnabled;
    public final boolean showBorder;
    public final CardProviderType cardProviderType;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * This overload lists cardProviderType before onClick, the other lists onClick first, and that
     * order alone decides the variant, so swapping those two arguments at a call site switches
     * which option renders.
     */
    public ExternalCardComposer(boolean isSelected, String title, boolean isEnabled, boolean showBorder, CardProviderType cardProviderType, Function0 onClick, int changedFlags) {
        this.variant = 0;
        this.isSelected = isSelected;
        this.title = title;
        this.isEnabled = isEnabled;
        this.showBorder = showBorder;
        this.cardProviderType = cardProviderType;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts sit inside each branch, so a wrong argument type throws ClassCastException
        // only when invoke runs, not at construction.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ExternalDebitCardKt.externalDebitCardPaymentOption(this.isSelected, this.title, this.isEnabled, this.showBorder, this.cardProviderType, this.onClick, this.changedFlags, composer, intValue);
                }
            // Reached by variant 1, the only other value either constructor assigns.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ExternalPrepaidCardKt.externalPrepaidCardPaymentOption(this.isSelected, this.title, this.isEnabled, this.showBorder, this.cardProviderType, this.onClick, this.changedFlags, composer, intValue);
                }
        }
    }

    public ExternalCardComposer(boolean isSelected, String title, boolean isEnabled, boolean showBorder, Function0 onClick, CardProviderType cardProviderType, int changedFlags) {
        this.variant = 1;
        this.isSelected = isSelected;
        this.title = title;
        this.isEnabled = isEnabled;
        this.showBorder = showBorder;
        this.onClick = onClick;
        this.cardProviderType = cardProviderType;
        this.changedFlags = changedFlags;
    }
}
