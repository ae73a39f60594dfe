/*
 * Adapts a one-argument function to the onboarding draw routine; an argument that is not a
 * DrawingContext fails the cast with ClassCastException.
 */
package com.welderel.checkout.shipping.presentation.compose;

import drawing.DrawingContext;

import kotlin.jvm.functions.Function1;

public final class OnboardingStateMapper implements Function1 {

    @Override
    public final Object invoke(Object drawContext) {
        return CfgOnboardingViewKt.drawContent((DrawingContext) drawContext);
    }
}
