/*
 * Gives thirty composable helpers that take only a change mask a shared Function2 form.
 * Construction fixes the mask and the index. Each call from Compose supplies a Composer and an
 * Int, which are forwarded with the mask to the helper the index picks. Most targets are named as
 * previews, across gift card, dialogs, pay at agency, PSE, Puntos split, tokenization, Yape,
 * consents, invoice, the toolbar and the payment options list. The class keeps no state beyond its
 * two ints and returns the helper's result.
 */
package com.welderel.checkout.payment.ui.compose.common;

import com.welderel.checkout.payment.ui.compose.consents.ConsentsKt;
import com.welderel.checkout.payment.ui.compose.invoice.InvoiceFormDetailsKt;
import com.welderel.checkout.payment.ui.compose.invoice.InvoiceLayoutKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CollapsingToolBarKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsListV2Kt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PaymentOptionsContentDispatcher implements Function2 {
    public final int index;
    public final int changedMask;

    /**
     * The mask comes first and the index second, so swapped values pick a different helper with no
     * error: (0, 5) selects PreviewSelectedGiftCard with mask 0, while (5, 0) selects
     * PreviewGiftCardNotSelected with mask 5.
     */
    public PaymentOptionsContentDispatcher(int changedMask, int index) {
        this.index = index;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whatever the index, and a non-Integer one throws
        // ClassCastException.
        int changed = ((Integer) changedObject).intValue();
        switch (index) {
            // Every branch passes the captured mask first, the Composer next and the per-call Int
            // last; this class never combines the two ints.
            case 0:
                // Indexes are grouped by Kt class: 0 to 6 GiftCardKt, 10 to 12 PayAtAgencyKt, 13
                // to 15 PseKt, 18 to 20 YapeKt, 24 and 25 CollapsingToolBarKt, and 26 onward
                // PaymentOptionsListV2Kt; each other class has one index.
                return GiftCardKt.PreviewGiftCardNotSelected$lambda$10(this.changedMask, composer, changed);
            case 1:
                return GiftCardKt.PreviewGiftCardSplitMode$lambda$6(this.changedMask, composer, changed);
            case 2:
                return GiftCardKt.GiftCardIconPreview$lambda$1(this.changedMask, composer, changed);
            case 3:
                return GiftCardKt.PreviewGiftCardWithDisabledReason$lambda$9(this.changedMask, composer, changed);
            case 4:
                return GiftCardKt.AlertInfoIconPreview$lambda$2(this.changedMask, composer, changed);
            case 5:
                return GiftCardKt.PreviewSelectedGiftCard$lambda$4(this.changedMask, composer, changed);
            case 6:
                return GiftCardKt.PreviewGiftCardSplitPayment$lambda$5(this.changedMask, composer, changed);
            case 7:
                return IncompatibleInstallmentsPromoDialogKt.IncompatibleInstallmentsPromoDialogPreview$lambda$7(this.changedMask, composer, changed);
            case 8:
                return IncompatibleProductKt.IncompatibleProductPreview$lambda$13(this.changedMask, composer, changed);
            case 9:
                return PayAtAgencyIncompatibleCartDialogKt.PayAtAgencyIncompatibleCartDialogPreview$lambda$5(this.changedMask, composer, changed);
            case 10:
                return PayAtAgencyKt.PreviewPagoNotSelectedUpdate$lambda$0(this.changedMask, composer, changed);
            case 11:
                return PayAtAgencyKt.PreviewSelectedUpdate$lambda$1(this.changedMask, composer, changed);
            case 12:
                return PayAtAgencyKt.PreviewDisabledUpdate$lambda$2(this.changedMask, composer, changed);
            case 13:
                return PseKt.PreviewPseNotSelectedAsFav$lambda$4(this.changedMask, composer, changed);
            case 14:
                return PseKt.PreviewPseSelected$lambda$3(this.changedMask, composer, changed);
            case 15:
                return PseKt.PreviewPseNotSelected$lambda$2(this.changedMask, composer, changed);
            case 16:
                return PuntosSplitKt.PayWithCmrPreview$lambda$8(this.changedMask, composer, changed);
            case 17:
                return TokenizationErrorDialogKt.TokenizationErrorDialogPreview$lambda$1(this.changedMask, composer, changed);
            case 18:
                return YapeKt.recomposeYapeNotSelectedPreview(this.changedMask, composer, changed);
            case 19:
                return YapeKt.recomposeYapeSelectedPreview(this.changedMask, composer, changed);
            case 20:
                return YapeKt.recomposeYapeDisabledPreview(this.changedMask, composer, changed);
            case 21:
                return ConsentsKt.recomposeConsentsPreview(this.changedMask, composer, changed);
            case 22:
                return InvoiceFormDetailsKt.InvoiceFormDetailsPreview$lambda$6(this.changedMask, composer, changed);
            case 23:
                return InvoiceLayoutKt.InvoiceLayoutPreview$lambda$12(this.changedMask, composer, changed);
            case 24:
                return CollapsingToolBarKt.CollapsingToolbarComposablePreview$lambda$6(this.changedMask, composer, changed);
            case 25:
                return CollapsingToolBarKt.TextViewEliteUserOfferInfoComposablePreview$lambda$9(this.changedMask, composer, changed);
            case 26:
                return PaymentOptionsListV2Kt.PreviewAddNewCardButtonContent$lambda$10(this.changedMask, composer, changed);
            case 27:
                return PaymentOptionsListV2Kt.savedCardTitleContent$lambda$7(this.changedMask, composer, changed);
            case 28:
                return PaymentOptionsListV2Kt.otherPaymentOptionsTitleContent$lambda$6(this.changedMask, composer, changed);
            // Reached by 29 and by every index outside 0 to 28, including negative ones.
            default:
                return PaymentOptionsListV2Kt.PreviewSavedCardTextContent$lambda$8(this.changedMask, composer, changed);
        }
    }
}
