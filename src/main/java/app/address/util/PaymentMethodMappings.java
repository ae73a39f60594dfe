/*
 * Holds lookup tables for when-expressions over OrderStatus and PaymentMethodProviderName. Each
 * array has one slot per enum constant; a constant with its own branch holds that branch's number
 * (1, 2 and so on), and every other slot stays 0.
 */
package app.address.util;

import com.solvelia.savedcards.constants.SavedCardsConstants;

import order.OrderStatus;

// Switch tables for when-expressions over these enums.
public abstract class PaymentMethodMappings {
    /**
     * Indexed by OrderStatus position: entry 8 holds 1 and entry 6 holds 2.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[OrderStatus.values().length];
        try {
            OrderStatus status = OrderStatus.ORDER_PLACED;
            statusMapping[8] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OrderStatus status = OrderStatus.ORDER_PLACED;
            statusMapping[6] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = statusMapping;
        // Indexed by ordinal, from NIUBIZ as 1 through FPAY_WALLET as 6.
        int[] providerMapping = new int[SavedCardsConstants.PaymentMethodProviderName.values().length];
        // Each entry has its own try block, so a constant missing from the enum at run time skips
        // only that entry and not the whole table.
        try {
            providerMapping[SavedCardsConstants.PaymentMethodProviderName.NIUBIZ.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            providerMapping[SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            providerMapping[SavedCardsConstants.PaymentMethodProviderName.VISANET_SDK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            providerMapping[SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            providerMapping[SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            providerMapping[SavedCardsConstants.PaymentMethodProviderName.FPAY_WALLET.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = providerMapping;
    }
}
