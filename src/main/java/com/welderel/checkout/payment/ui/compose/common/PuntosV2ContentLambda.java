/*
 * Forwards seven captured values, plus the Composer and the per-call Int, to one of two composable
 * helpers picked by index, and returns what that helper returns.
 */
package com.welderel.checkout.payment.ui.compose.common;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.payment.ui.compose.options_list_fragment.PuntosV2Kt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PuntosV2ContentLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final Modifier secondaryModifier;
    public final float value;
    public final String text;
    public final String secondaryText;
    public final int changedMask;
    public final int defaultMask;

    /**
     * Unlike PuntosContentLambda, this class takes the index as an explicit last argument. 0
     * selects CmrPuntosKt.RecomposeCmrPointsNotEnough$lambda$23, and any other value, such as 1, 7
     * or -1, selects PuntosV2Kt.cartValueBelowMinUI$lambda$27.
     */
    public PuntosV2ContentLambda(Modifier modifier, Modifier secondaryModifier, float value, String text, String secondaryText, int changedMask, int defaultMask, int index) {
        this.index = index;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.value = value;
        this.text = text;
        this.secondaryText = secondaryText;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // Both helpers take the same seven values in the same order, so the index is the only
        // thing that changes the target.
        switch (index) {
            case 0:
                return CmrPuntosKt.RecomposeCmrPointsNotEnough$lambda$23(this.modifier, this.secondaryModifier, this.value, this.text, this.secondaryText, this.changedMask, this.defaultMask, composer, changed);
            default:
                return PuntosV2Kt.cartValueBelowMinUI$lambda$27(this.modifier, this.secondaryModifier, this.value, this.text, this.secondaryText, this.changedMask, this.defaultMask, composer, changed);
        }
    }
}
