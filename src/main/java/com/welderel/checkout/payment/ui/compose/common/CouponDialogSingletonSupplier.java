/*
 * Holds only an index and, on invoke, calls one no-argument static method on a
 * ComposableSingletons holder and returns its result, so one class stands in for thirty call
 * targets. Instances with the same index behave identically, since no other state is kept. The
 * indexes continue groups that span several classes: cases 0 and 1 take the CmrPuntosKt $20 and
 * $21 holders after ExternalCardSingletonSupplier stops at $19, and the default reaches the
 * ExternalCreditCardKt $5 holder whose other methods open ExternalDebitSingletonSupplier.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

public final class CouponDialogSingletonSupplier implements Function0 {
    // Selects which singleton lambda body runs.
    public final int variant;

    public CouponDialogSingletonSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The mapping from index to target exists only in this switch, so inserting or reordering
        // a case changes what every later index calls for each instance created with it.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$CmrPuntosKt$20.onClick();
            case 1:
                return ComposableSingletons$CmrPuntosKt$21.onDismiss();
            case 2:
                return ComposableSingletons$CouponDeletionDialogKt$1.onConfirm();
            case 3:
                return ComposableSingletons$CouponDeletionDialogKt$1.onDismiss();
            case 4:
                return ComposableSingletons$CouponDeletionDialogKt$1.onCancel();
            case 5:
                return ComposableSingletons$CouponDeletionDialogKt$1.onClick();
            case 6:
                return ComposableSingletons$CouponDeletionDialogKt$2.onDismiss();
            case 7:
                return ComposableSingletons$CouponDeletionDialogKt$2.onConfirm();
            case 8:
                return ComposableSingletons$CouponDeletionDialogKt$2.onClick();
            case 9:
                return ComposableSingletons$CouponDeletionDialogKt$2.onCancel();
            case 10:
                return ComposableSingletons$CouponViewKt$1.onClick();
            case 11:
                return ComposableSingletons$CouponViewKt$1.onDismiss();
            case 12:
                return ComposableSingletons$CouponViewKt$2.onDismiss();
            case 13:
                return ComposableSingletons$CouponViewKt$2.onClick();
            case 14:
                return ComposableSingletons$CouponViewKt$4.onDismiss();
            case 15:
                return ComposableSingletons$CouponViewKt$4.onClick();
            // Cases 16 to 18 form the DeleteCardDialogKt group; from 19 on the targets switch to
            // the ExternalCreditCardKt holders $1 to $5.
            case 16:
                return ComposableSingletons$DeleteCardDialogKt$1.onConfirm();
            case 17:
                return ComposableSingletons$DeleteCardDialogKt$1.onDismiss();
            case 18:
                return ComposableSingletons$DeleteCardDialogKt$1.onClick();
            case 19:
                return ComposableSingletons$ExternalCreditCardKt$1.onClick();
            case 20:
                return ComposableSingletons$ExternalCreditCardKt$2.onClick();
            case 21:
                return ComposableSingletons$ExternalCreditCardKt$3.onDismiss();
            case 22:
                return ComposableSingletons$ExternalCreditCardKt$3.onClick();
            case 23:
                return ComposableSingletons$ExternalCreditCardKt$3.onConfirm();
            case 24:
                return ComposableSingletons$ExternalCreditCardKt$3.onCancel();
            case 25:
                return ComposableSingletons$ExternalCreditCardKt$4.onClick();
            case 26:
                return ComposableSingletons$ExternalCreditCardKt$4.onConfirm();
            case 27:
                return ComposableSingletons$ExternalCreditCardKt$4.onDismiss();
            case 28:
                return ComposableSingletons$ExternalCreditCardKt$4.onCancel();
            // Reached by 29 and by any other int, negatives included, so an out-of-range index
            // runs ExternalCreditCardKt $5 onCancel rather than failing.
            default:
                return ComposableSingletons$ExternalCreditCardKt$5.onCancel();
        }
    }
}
