/*
 * Adapts a one-argument callback to either the PSE form checkbox handler or the gift-card
 * validation handler, casting the stored target and the argument to match.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

import kotlin.jvm.functions.Function1;

public final class PaymentSheetFunction1 implements Function1 {
    // Selects which callback this instance runs.
    public final int kind;
    public final Object target;

    public PaymentSheetFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 needs an AddGiftCardBottomSheet target and a String argument. Any other kind
        // needs a PaymentViewModel target and a Boolean argument.
        if (kind != 0) {
            return PseFormBottomSheetKt.onCheckboxChanged((PaymentViewModel) this.target, (Boolean) obj);
        }
        return AddGiftCardBottomSheet.onValidationChanged((AddGiftCardBottomSheet) this.target, (String) obj);
    }
}
