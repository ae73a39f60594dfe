/*
 * Implements a zero-argument function that returns one of four shared no-op values, picked by the
 * integer fixed at construction; invoke only forwards to the chosen static accessor.
 */
package com.welderel.checkout.shipping.presentation.compose;

import kotlin.jvm.functions.Function0;

// Shared Function0 whose result is selected by caseIndex.
public final class ComposableSingletonProvider implements Function0 {
    public final int caseIndex;

    public ComposableSingletonProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ComposableSingletons$CfgDeliveryViewKt$1.noOpFirst();
            case 1:
                return ComposableSingletons$CfgDeliveryViewKt$1.noOpSecond();
            case 2:
                return ComposableSingletons$CfgOnboardingViewKt$1.noOp();
            // Any index other than 0, 1 or 2, including a negative one, falls through to the
            // onboarding view's no-op action.
            default:
                return CfgOnboardingViewKt.noOpAction();
        }
    }
}
