/*
 * Supplies no-argument callbacks with no captured state for the payment screen parts. invoke calls
 * one of eight static bodies chosen by kind, covering onboarding, header, payment detail and
 * payment view lambdas.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import kotlin.jvm.functions.Function0;

public final class AddToCartRetry implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public AddToCartRetry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AbuOnBoardingViewKt$AbuOnBoardingView$2$5.noOpFirst();
            case 1:
                return AbuOnBoardingViewKt$AbuOnBoardingView$2$5.noOpSecond();
            case 2:
                return ComposableSingletons$HeaderViewKt$1.emptyAction();
            case 3:
                return ComposableSingletons$PaymentDetailViewKt$2.noOpAction();
            case 4:
                return ComposableSingletons$PaymentDetailViewKt$2.noOpCallback();
            case 5:
                return PaymentViewKt$PaymentView$1.noOpValidationClick();
            case 6:
                return PaymentViewKt$PaymentView$1.noOpCallback();
            // Kind 7 and every other value outside 0 to 6, negatives included, end up here.
            default:
                return AbuOnBoardingViewKt.noOp();
        }
    }
}
