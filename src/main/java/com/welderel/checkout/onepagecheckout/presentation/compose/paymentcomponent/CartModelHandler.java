/*
 * Turns a Density into an offset from two stored ints. Kind 0 uses the onboarding view's offset
 * function and any other kind uses the tooltip offset, and both receive first, then second.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import androidx.compose.ui.unit.Density;

import com.welderel.checkout.shipping.presentation.compose.CfgOnboardingViewKt;

import kotlin.jvm.functions.Function1;

public final class CartModelHandler implements Function1 {
    public final int first;
    // Selects which offset function this instance runs.
    public final int kind;
    public final int second;

    public CartModelHandler(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object density) {
        // An argument that is not a Density throws ClassCastException before either offset
        // function runs.
        switch (this.kind) {
            case 0:
                int i = this.second;
                return AbuOnBoardingViewKt.makeOffset(this.first, i, (Density) density);
            default:
                int j = this.second;
                return CfgOnboardingViewKt.tooltipOffset(this.first, j, (Density) density);
        }
    }
}
