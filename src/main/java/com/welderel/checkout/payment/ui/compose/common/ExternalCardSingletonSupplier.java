/*
 * Maps an index set at construction to one zero-argument static callback on a ComposableSingletons
 * holder and returns whatever it returns. Indexes 0 to 13 cover the CmrCreditCardKt holders $1 to
 * $6, and 14 onward the CmrPuntosKt holders from $1 to $19; CouponDialogSingletonSupplier picks up
 * CmrPuntosKt at $20. The one-argument methods of these holders, such as onInput and
 * onCheckedChange, are reached through SingletonDispatchFunction instead.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

public final class ExternalCardSingletonSupplier implements Function0 {
    // Selects which singleton lambda body runs.
    public final int variant;

    public ExternalCardSingletonSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through to the next, and the index is the
        // whole identity of an instance.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$CmrCreditCardKt$1.onClick();
            case 1:
                return ComposableSingletons$CmrCreditCardKt$2.onClick();
            case 2:
                return ComposableSingletons$CmrCreditCardKt$3.onClick();
            case 3:
                return ComposableSingletons$CmrCreditCardKt$4.onClick();
            // Indexes 4 to 8 all target the CmrCreditCardKt $5 holder and 9 to 13 the $6 holder,
            // in differing method order, so each index must be matched by method name, not by
            // position within its group.
            case 4:
                return ComposableSingletons$CmrCreditCardKt$5.onInfoClick();
            case 5:
                return ComposableSingletons$CmrCreditCardKt$5.onSelect();
            case 6:
                return ComposableSingletons$CmrCreditCardKt$5.onCancel();
            case 7:
                return ComposableSingletons$CmrCreditCardKt$5.onDismiss();
            case 8:
                return ComposableSingletons$CmrCreditCardKt$5.onConfirm();
            case 9:
                return ComposableSingletons$CmrCreditCardKt$6.onSelect();
            case 10:
                return ComposableSingletons$CmrCreditCardKt$6.onInfoClick();
            case 11:
                return ComposableSingletons$CmrCreditCardKt$6.onDismiss();
            case 12:
                return ComposableSingletons$CmrCreditCardKt$6.onCancel();
            case 13:
                return ComposableSingletons$CmrCreditCardKt$6.onConfirm();
            case 14:
                return ComposableSingletons$CmrPuntosKt$1.onConfirm();
            case 15:
                return ComposableSingletons$CmrPuntosKt$1.onDismiss();
            case 16:
                return ComposableSingletons$CmrPuntosKt$3.onClick();
            case 17:
                return ComposableSingletons$CmrPuntosKt$4.onDismiss();
            case 18:
                return ComposableSingletons$CmrPuntosKt$5.onDismiss();
            case 19:
                return ComposableSingletons$CmrPuntosKt$6.onDismiss();
            case 20:
                return ComposableSingletons$CmrPuntosKt$7.onClick();
            case 21:
                return ComposableSingletons$CmrPuntosKt$12.onDismiss();
            case 22:
                return ComposableSingletons$CmrPuntosKt$12.onConfirm();
            case 23:
                return ComposableSingletons$CmrPuntosKt$16.onClick();
            case 24:
                return ComposableSingletons$CmrPuntosKt$16.onConfirm();
            case 25:
                return ComposableSingletons$CmrPuntosKt$17.onDismiss();
            case 26:
                return ComposableSingletons$CmrPuntosKt$17.onClick();
            case 27:
                return ComposableSingletons$CmrPuntosKt$18.onConfirm();
            case 28:
                return ComposableSingletons$CmrPuntosKt$18.onClick();
            // Covers 29 and any unlisted int, for example 30 or -1, which both run CmrPuntosKt $19
            // onClick.
            default:
                return ComposableSingletons$CmrPuntosKt$19.onClick();
        }
    }
}
