/*
 * Captures the fifteen arguments of one composable call and replays them when invoke receives a
 * Composer and an int. Variant 0 sends them to CmrPuntosKt.invokeCmrPuntos and any other variant
 * to PuntosV2Kt.invokePuntosCheckoutAccountNumber, in one shared order followed by the composer
 * and the unboxed int. The two targets therefore need matching parameter lists, and a change to
 * either signature must be mirrored in both branches and in the constructor.
 */
package com.welderel.checkout.payment.ui.compose.common;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.payment.ui.compose.options_list_fragment.PuntosV2Kt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PuntosCheckoutFunction implements Function2 {
    // Selects which composable this instance calls.
    public final int variant;

    public final Modifier modifier;

    public final Modifier innerModifier;

    public final float spacing;

    public final String description;

    public final String id;

    public final int value;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final boolean showTooltip;

    /**
     * Passed through as is; invoke never calls it or onCheckedChange itself.
     */
    public final Function0 scrollOptionsView;

    public final String label;

    public final Function1 onCheckedChange;

    /**
     * changedFlags, changedFlagsHigh and defaultFlags are forwarded untouched; this class never
     * reads their bits, so their meaning is set entirely by the called composables.
     */
    public final int changedFlags;

    public final int changedFlagsHigh;

    public final int defaultFlags;

    /**
     * variant comes last, after the three flag ints; since all four are int, the compiler cannot
     * tell them apart, so trailing arguments (6, 0, 0, 1) give changedFlags 6, changedFlagsHigh 0,
     * defaultFlags 0 and variant 1, selecting the PuntosV2Kt target.
     */
    public PuntosCheckoutFunction(
            Modifier modifier,
            Modifier innerModifier,
            float spacing,
            String description,
            String id,
            int value,
            boolean isSelected,
            boolean isEnabled,
            boolean showTooltip,
            Function0 scrollOptionsView,
            String label,
            Function1 onCheckedChange,
            int changedFlags,
            int changedFlagsHigh,
            int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.spacing = spacing;
        this.description = description;
        this.id = id;
        this.value = value;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.showTooltip = showTooltip;
        this.scrollOptionsView = scrollOptionsView;
        this.label = label;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The Composer cast runs before the switch, so a non-Composer first argument fails for
        // either variant; the int is unboxed inside each branch.
        Composer composer = (Composer) obj;

        switch (variant) {
            case 0:
                {
                    int intValue = ((Integer) obj2).intValue();
                    return CmrPuntosKt.invokeCmrPuntos(
                            this.modifier,
                            this.innerModifier,
                            this.spacing,
                            this.description,
                            this.id,
                            this.value,
                            this.isSelected,
                            this.isEnabled,
                            this.showTooltip,
                            this.scrollOptionsView,
                            this.label,
                            this.onCheckedChange,
                            this.changedFlags,
                            this.changedFlagsHigh,
                            this.defaultFlags,
                            composer,
                            intValue);
                }
            // Any variant other than 0 lands here, not just 1.
            default:
                {
                    int intValue = ((Integer) obj2).intValue();
                    return PuntosV2Kt.invokePuntosCheckoutAccountNumber(
                            this.modifier,
                            this.innerModifier,
                            this.spacing,
                            this.description,
                            this.id,
                            this.value,
                            this.isSelected,
                            this.isEnabled,
                            this.showTooltip,
                            this.scrollOptionsView,
                            this.label,
                            this.onCheckedChange,
                            this.changedFlags,
                            this.changedFlagsHigh,
                            this.defaultFlags,
                            composer,
                            intValue);
                }
        }
    }
}
