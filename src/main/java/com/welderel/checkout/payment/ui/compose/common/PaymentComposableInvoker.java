/*
 * Stores a flag int and a variant, and on each invoke casts its first argument to Composer,
 * unboxes the second to an int, and calls one of thirty composables in CouponViewKt,
 * DeleteCardDialogKt, DisabledPaymentOptionKt, ExternalCreditCardKt, ExternalDebitCardKt,
 * ExternalPrepaidCardKt, WelderelDebitCardKt, FavCardUIKt and GiftCardKt. Every target takes the
 * same three arguments, the stored changedFlags, the composer and the unboxed int, so one class
 * fits them all and only the variant differs between instances. Most targets are named as
 * previews, grouped by the file that owns them.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PaymentComposableInvoker implements Function2 {
    // Selects which composable this instance calls.
    public final int variant;
    public final int changedFlags;

    /**
     * The parameters are stored in swapped order: new PaymentComposableInvoker(3, 24) sets
     * changedFlags to 3 and variant to 24, which invoke routes to
     * FavCardUIKt.showFavCardUIEnabled(3, composer, n).
     */
    public PaymentComposableInvoker(int i, int i10) {
        this.variant = i10;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException,
        // and a null second argument throws NullPointerException, whatever the variant.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        // The variant is matched against literal indexes only here; inserting a case shifts every
        // later index onto a different composable.
        switch (variant) {
            case 0:
                return CouponViewKt.previewCouponEnabledAndSelectedContent(this.changedFlags, composer, intValue);
            case 1:
                return CouponViewKt.previewCouponDisabledContent(this.changedFlags, composer, intValue);
            // Cases 0 to 4 cover the coupon, delete card dialog and disabled payment option
            // composables; 5 to 17 cover the three external card files.
            case 2:
                return DeleteCardDialogKt.previewDeleteCardDialog(this.changedFlags, composer, intValue);
            case 3:
                return DisabledPaymentOptionKt.previewDisabledPaymentOption(this.changedFlags, composer, intValue);
            case 4:
                return DisabledPaymentOptionKt.previewDisabledPaymentOptionWithoutSecondaryText(this.changedFlags, composer, intValue);
            case 5:
                return ExternalCreditCardKt.previewExternalCreditCard(this.changedFlags, composer, intValue);
            case 6:
                return ExternalCreditCardKt.previewExtCCNotSelected(this.changedFlags, composer, intValue);
            case 7:
                return ExternalCreditCardKt.previewExtCCNotSelectedButHasHeart(this.changedFlags, composer, intValue);
            case 8:
                return ExternalCreditCardKt.previewExtCCSelected(this.changedFlags, composer, intValue);
            case 9:
                return ExternalCreditCardKt.previewExtCCDisabled(this.changedFlags, composer, intValue);
            case 10:
                return ExternalDebitCardKt.previewExtDebitCardNotSelected(this.changedFlags, composer, intValue);
            case 11:
                return ExternalDebitCardKt.previewExtDebitCardSelected(this.changedFlags, composer, intValue);
            case 12:
                return ExternalDebitCardKt.previewExtDebitCard(this.changedFlags, composer, intValue);
            case 13:
                return ExternalDebitCardKt.previewExternalCardDoubleBorderStrokeVariation(this.changedFlags, composer, intValue);
            case 14:
                return ExternalPrepaidCardKt.previewExtPrepaidCard(this.changedFlags, composer, intValue);
            case 15:
                return ExternalPrepaidCardKt.previewExtPrepaidCardIncludingBorderStrokeVariation(this.changedFlags, composer, intValue);
            case 16:
                return ExternalPrepaidCardKt.previewExtPrepaidCardWithoutIcon(this.changedFlags, composer, intValue);
            case 17:
                return ExternalPrepaidCardKt.previewExtPrepaidCardDoubleBorderStrokeVariation(this.changedFlags, composer, intValue);
            // 18 to 23 belong to WelderelDebitCardKt, 24 to FavCardUIKt, and 25 onward to
            // GiftCardKt.
            case 18:
                return WelderelDebitCardKt.previewDebitCard(this.changedFlags, composer, intValue);
            case 19:
                return WelderelDebitCardKt.previewDebitCardSelected(this.changedFlags, composer, intValue);
            case 20:
                return WelderelDebitCardKt.previewDebitCardNotSelected(this.changedFlags, composer, intValue);
            case 21:
                return WelderelDebitCardKt.previewDebitCardWithoutIcon(this.changedFlags, composer, intValue);
            case 22:
                return WelderelDebitCardKt.previewDebitCardSelectedWithoutSubtext(this.changedFlags, composer, intValue);
            case 23:
                return WelderelDebitCardKt.debitCardIcon(this.changedFlags, composer, intValue);
            case 24:
                return FavCardUIKt.showFavCardUIEnabled(this.changedFlags, composer, intValue);
            case 25:
                return GiftCardKt.previewGiftCard(this.changedFlags, composer, intValue);
            case 26:
                return GiftCardKt.previewGiftCardSelected(this.changedFlags, composer, intValue);
            case 27:
                return GiftCardKt.previewGiftCardNotSelected(this.changedFlags, composer, intValue);
            case 28:
                return GiftCardKt.insufficientBalanceText(this.changedFlags, composer, intValue);
            // Reached by 29 and any other int, so an out-of-range variant renders
            // GiftCardKt.navigationRefreshSection instead of failing.
            default:
                return GiftCardKt.navigationRefreshSection(this.changedFlags, composer, intValue);
        }
    }
}
