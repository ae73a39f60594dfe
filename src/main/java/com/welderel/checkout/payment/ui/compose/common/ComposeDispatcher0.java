/*
 * Turns a captured Function0 into another Function0 whose call runs one of twenty-five static
 * lambda helpers on it, picked by index, across gift card, promo and pay-at-agency dialogs, PSE,
 * card composables, tokenization error and Yape. Every branch passes only this.action, and invoke
 * returns the helper's result unchanged.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

public final class ComposeDispatcher0 implements Function0 {
    /**
     * Any value outside 0 to 23 falls to the default branch and calls YapeKt.onYapeClick, for
     * example 24, 99 or -1.
     */
    public final int index;
    /**
     * Stored as given; a null action reaches the chosen helper unchanged.
     */
    public final Function0 action;

    public ComposeDispatcher0(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 7 call helpers nested in composable lambda classes such as
        // GiftCardKt$GiftCard$2, and 8 onward call helpers on the top-level Kt classes.
        switch (this.index) {
            case 0:
                // Complements CardActionDispatcher0, whose index 28 and default reach the other
                // GiftCardKt$GiftCard$2 helpers.
                return GiftCardKt$GiftCard$2.invoke$lambda$2(this.action);
            case 1:
                return IncompatibleInstallmentsPromoDialogKt$IncompatibleInstallmentsPromoDialog$2$1.invoke$lambda$3(this.action);
            case 2:
                return IncompatibleInstallmentsPromoDialogKt$IncompatibleInstallmentsPromoDialog$2$1.invoke$lambda$6(this.action);
            case 3:
                return IncompatibleInstallmentsPromoDialogKt$IncompatibleInstallmentsPromoDialog$2$1.invoke$lambda$4(this.action);
            case 4:
                return PayAtAgencyIncompatibleCartDialogKt$PayAtAgencyIncompatibleCartDialog$1.invoke$lambda$3$lambda$0(this.action);
            case 5:
                return PayAtAgencyIncompatibleCartDialogKt$PayAtAgencyIncompatibleCartDialog$1.invoke$lambda$3$lambda$1(this.action);
            case 6:
                return PayAtAgencyIncompatibleCartDialogKt$PayAtAgencyIncompatibleCartDialog$1.invoke$lambda$3$lambda$2(this.action);
            case 7:
                return PseKt$Pse$2$1$1$2$2.invoke$lambda$0(this.action);
            case 8:
                // The card classes at 8 and 13 to 16 also have nested helpers reached through
                // CardActionDispatcher0, and no helper is called by both classes.
                return CmrCreditCardKt.CmrCreditCard$lambda$7$lambda$6(this.action);
            case 9:
                return CmrPuntosKt.PuntosPesos$lambda$7$lambda$6(this.action);
            case 10:
                return CmrPuntosKt.PuntosPesos$lambda$11(this.action);
            case 11:
                return CouponDeletionDialogKt.CouponDeletionDialog$lambda$8$lambda$2(this.action);
            case 12:
                return DeleteCardDialogKt.DeleteCardDialog$lambda$14(this.action);
            case 13:
                return ExternalCreditCardKt.ExternalCreditCard$lambda$4(this.action);
            case 14:
                return ExternalDebitCardKt.ExternalDebitCard$lambda$4(this.action);
            case 15:
                return ExternalPrepaidCardKt.ExternalPrepaidCard$lambda$6$lambda$0(this.action);
            case 16:
                return WelderelDebitCardKt.WelderelDebitCard$lambda$4(this.action);
            case 17:
                return FavCardUIKt.FavCardUi$lambda$3$lambda$0$lambda$2(this.action);
            case 18:
                return GiftCardKt.GiftCard$lambda$8$lambda$6$lambda$4(this.action);
            case 19:
                return IncompatibleInstallmentsPromoDialogKt.PaymentRejectedDialog$lambda$1(this.action);
            case 20:
                return PayAtAgencyKt.PayAtAgencyUpdate$lambda$4$lambda$2(this.action);
            case 21:
                return PseKt.Pse$lambda$2$lambda$1$lambda$0(this.action);
            case 22:
                return PuntosSplitKt.PayWithCmr$lambda$8(this.action);
            case 23:
                return TokenizationErrorDialogKt.TokenizationErrorDialog$lambda$5(this.action);
            default:
                return YapeKt.onYapeClick(this.action);
        }
    }
}
