/*
 * Dispatches a constructor-supplied index to one zero-argument static callback and returns its
 * result, covering the ExternalCreditCardKt $5, ExternalDebitCardKt, ExternalPrepaidCardKt and
 * WelderelDebitCardKt holders in that order. Only the index is stored, so instances with matching
 * indexes are interchangeable. The onInput handlers of WelderelDebitCardKt $3 to $5 live in
 * SingletonDispatchFunction, and the remaining ExternalCreditCardKt $5 method, onCancel, is the
 * default of CouponDialogSingletonSupplier.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

public final class ExternalDebitSingletonSupplier implements Function0 {
    // Selects which singleton lambda body runs.
    public final int variant;

    public ExternalDebitSingletonSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The index alone picks the target, so renumbering a case here shifts the meaning of that
        // index for every instance constructed with it, with no type check to catch the change.
        switch (this.variant) {
            // 0 to 2 finish the ExternalCreditCardKt $5 group; 3 to 10 cover the
            // ExternalDebitCardKt holders $1 to $4.
            case 0:
                return ComposableSingletons$ExternalCreditCardKt$5.onDismiss();
            case 1:
                return ComposableSingletons$ExternalCreditCardKt$5.onClick();
            case 2:
                return ComposableSingletons$ExternalCreditCardKt$5.onConfirm();
            case 3:
                return ComposableSingletons$ExternalDebitCardKt$1.onClick();
            case 4:
                return ComposableSingletons$ExternalDebitCardKt$2.onClick();
            case 5:
                return ComposableSingletons$ExternalDebitCardKt$3.onDismiss();
            case 6:
                return ComposableSingletons$ExternalDebitCardKt$3.onClick();
            case 7:
                return ComposableSingletons$ExternalDebitCardKt$3.onConfirm();
            case 8:
                return ComposableSingletons$ExternalDebitCardKt$4.onDismiss();
            case 9:
                return ComposableSingletons$ExternalDebitCardKt$4.onClick();
            case 10:
                return ComposableSingletons$ExternalDebitCardKt$4.onConfirm();
            // 11 to 18 cover the ExternalPrepaidCardKt holders $1 to $4; within $3 and $4 the
            // method order differs from the debit holders, so match indexes by name.
            case 11:
                return ComposableSingletons$ExternalPrepaidCardKt$1.onClick();
            case 12:
                return ComposableSingletons$ExternalPrepaidCardKt$2.onClick();
            case 13:
                return ComposableSingletons$ExternalPrepaidCardKt$3.onDismiss();
            case 14:
                return ComposableSingletons$ExternalPrepaidCardKt$3.onConfirm();
            case 15:
                return ComposableSingletons$ExternalPrepaidCardKt$3.onClick();
            case 16:
                return ComposableSingletons$ExternalPrepaidCardKt$4.onConfirm();
            case 17:
                return ComposableSingletons$ExternalPrepaidCardKt$4.onDismiss();
            case 18:
                return ComposableSingletons$ExternalPrepaidCardKt$4.onClick();
            // 19 to 28 start the WelderelDebitCardKt holders; $3 adds onSelect alongside
            // onDismiss, onClick and onConfirm.
            case 19:
                return ComposableSingletons$WelderelDebitCardKt$1.onClick();
            case 20:
                return ComposableSingletons$WelderelDebitCardKt$2.onClick();
            case 21:
                return ComposableSingletons$WelderelDebitCardKt$3.onDismiss();
            case 22:
                return ComposableSingletons$WelderelDebitCardKt$3.onSelect();
            case 23:
                return ComposableSingletons$WelderelDebitCardKt$3.onClick();
            case 24:
                return ComposableSingletons$WelderelDebitCardKt$3.onConfirm();
            case 25:
                return ComposableSingletons$WelderelDebitCardKt$4.onCancel();
            case 26:
                return ComposableSingletons$WelderelDebitCardKt$4.onConfirm();
            case 27:
                return ComposableSingletons$WelderelDebitCardKt$4.onDismiss();
            case 28:
                return ComposableSingletons$WelderelDebitCardKt$4.onClick();
            // Catches 29 and any unlisted value. The other WelderelDebitCard 5 handlers continue
            // at the start of GiftCardSingletonSupplier.
            default:
                return ComposableSingletons$WelderelDebitCardKt$5.onCancel();
        }
    }
}
