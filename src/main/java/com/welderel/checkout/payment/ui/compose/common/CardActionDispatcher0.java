/*
 * Wraps one captured Function0 so that a card composable can receive a no-argument callback whose
 * body is one of thirty static lambda helpers. invoke passes the same captured action, untouched,
 * to whichever helper the index names and returns that helper's result. Every branch forwards
 * this.action and nothing else, so two instances differ only in index and action.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

/**
 * Hands one captured action to one of thirty targets picked by index, grouped by card. 0 to 4 go
 * to CmrCreditCard, 5 to CmrPuntos, 6 to 9 to the coupon-not-supported dialog and 10 to the coupon
 * view. 11 to 13 go to the delete-card dialog, 14 to 17 to the external credit card, 18 to 20 to
 * external debit, 21 to 23 to external prepaid, 24 to 27 to Welderel debit, and 28 and default to
 * the gift card.
 */
public final class CardActionDispatcher0 implements Function0 {
    /**
     * Fixed at construction and never range-checked; 29, 30 or any negative value falls to the
     * default branch and calls GiftCardKt$GiftCard$2.invoke$lambda$0.
     */
    public final int index;
    /**
     * The callback each helper receives; it is stored as given and not checked for null here, so a
     * null action reaches the chosen helper unchanged.
     */
    public final Function0 action;

    /**
     * Parameters come in index-then-action order, which ComposeDispatcher0 shares, so both classes
     * are built the same way but map indexes to different helpers.
     */
    public CardActionDispatcher0(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The index is read again on every call, but both fields are final, so an instance always
        // runs the same helper with the same action.
        switch (this.index) {
            case 0:
                // Indexes within a group do not follow helper numbering: 1 calls invoke$lambda$10
                // while 2 calls invoke$lambda$6, so the index says nothing about the lambda
                // number.
                return CmrCreditCardKt$CmrCreditCard$4$1.invoke$lambda$2(this.action);
            case 1:
                return CmrCreditCardKt$CmrCreditCard$4$1.invoke$lambda$10(this.action);
            case 2:
                return CmrCreditCardKt$CmrCreditCard$4$1.invoke$lambda$6(this.action);
            case 3:
                return CmrCreditCardKt$CmrCreditCard$4$1.invoke$lambda$14(this.action);
            case 4:
                return CmrCreditCardKt$CmrCreditCard$4$1.invoke$lambda$16(this.action);
            case 5:
                return CmrPuntosKt$PuntosPesos$1.invoke$lambda$0(this.action);
            case 6:
                return CouponDeletionDialogKt$CouponNotSupportedErrorDialog$2$1.invoke$lambda$4(this.action);
            case 7:
                return CouponDeletionDialogKt$CouponNotSupportedErrorDialog$2$1.invoke$lambda$1(this.action);
            case 8:
                return CouponDeletionDialogKt$CouponNotSupportedErrorDialog$2$1.invoke$lambda$6(this.action);
            case 9:
                return CouponDeletionDialogKt$CouponNotSupportedErrorDialog$2$1.invoke$lambda$8(this.action);
            case 10:
                return CouponViewKt$CouponView$2.invoke$lambda$0(this.action);
            case 11:
                return DeleteCardDialogKt$DeleteCardDialog$2$1.invoke$lambda$2(this.action);
            case 12:
                return DeleteCardDialogKt$DeleteCardDialog$2$1.invoke$lambda$4$lambda$1(this.action);
            case 13:
                return DeleteCardDialogKt$DeleteCardDialog$2$1.invoke$lambda$4$lambda$3(this.action);
            case 14:
                return ExternalCreditCardKt$ExternalCreditCard$2$1.invoke$lambda$2(this.action);
            case 15:
                return ExternalCreditCardKt$ExternalCreditCard$2$1.invoke$lambda$4(this.action);
            case 16:
                return ExternalCreditCardKt$ExternalCreditCard$2$1.invoke$lambda$6(this.action);
            case 17:
                return ExternalCreditCardKt$ExternalCreditCard$2$1.invoke$lambda$8(this.action);
            case 18:
                return ExternalDebitCardKt$ExternalDebitCard$2$1.invoke$lambda$2(this.action);
            case 19:
                return ExternalDebitCardKt$ExternalDebitCard$2$1.invoke$lambda$4$lambda$1(this.action);
            case 20:
                return ExternalDebitCardKt$ExternalDebitCard$2$1.invoke$lambda$4$lambda$3(this.action);
            case 21:
                return ExternalPrepaidCardKt$ExternalPrepaidCard$2$1.invoke$lambda$6$lambda$2(this.action);
            case 22:
                return ExternalPrepaidCardKt$ExternalPrepaidCard$2$1.invoke$lambda$6$lambda$4(this.action);
            case 23:
                return ExternalPrepaidCardKt$ExternalPrepaidCard$2$1.invoke$lambda$6$lambda$6(this.action);
            case 24:
                return WelderelDebitCardKt$WelderelDebitCard$4$1.invoke$lambda$2$lambda$1(this.action);
            case 25:
                return WelderelDebitCardKt$WelderelDebitCard$4$1.invoke$lambda$2$lambda$3(this.action);
            case 26:
                return WelderelDebitCardKt$WelderelDebitCard$4$1.invoke$lambda$6(this.action);
            case 27:
                return WelderelDebitCardKt$WelderelDebitCard$4$1.invoke$lambda$10(this.action);
            case 28:
                // GiftCardKt$GiftCard$2.invoke$lambda$2, the remaining gift card helper, is
                // reached through ComposeDispatcher0 index 0 instead.
                return GiftCardKt$GiftCard$2.invoke$lambda$4(this.action);
            default:
                return GiftCardKt$GiftCard$2.invoke$lambda$0(this.action);
        }
    }
}
