/*
 * Maps provider enum ordinals to switch case numbers. Two constants get 1 and 2, and every other
 * entry stays 0. A constant missing at runtime is skipped by its NoSuchFieldError guard.
 */
package app.checkout.support;

import com.solvelia.savedcards.constants.SavedCardsConstants;

public abstract class PaymentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    public PaymentSwitchMap() {
    }

    static {
        int[] mapping = new int[SavedCardsConstants.PaymentMethodProviderName.values().length];
        try {
            mapping[SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError ex0) {}
        try {
            mapping[SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError ex0) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
