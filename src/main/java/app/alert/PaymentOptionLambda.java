/*
 * Replays one TooltipKt.Tooltip call. The modifier, three strings, selection switches, two
 * position values, an amount and a colour lambda are captured once. invoke forwards them in order
 * with the composer it is given and returns Unit.
 */
package app.alert;

import app.dialpad.TooltipKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentOptionLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String iconUrl;
    public final boolean enabled;
    public final boolean selected;
    /**
     * The TooltipPosition and ArrowPosition values are passed straight through; no member of
     * either is read here.
     */
    public final TooltipPosition onSelect;
    public final ArrowPosition badge;
    public final boolean disabled;
    public final long amount;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    public PaymentOptionLambda(Modifier modifier, String title, String subtitle, String iconUrl, boolean enabled, boolean selected, TooltipPosition onSelect, ArrowPosition badge, boolean disabled, long amount, ComposableLambda colors, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
        this.selected = selected;
        this.onSelect = onSelect;
        this.badge = badge;
        this.disabled = disabled;
        this.amount = amount;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // The changed word is flagsA with its low bit forced; for example, flagsA 10 gives
        // updateChangedFlags(11). flagsB follows the composer unchanged as the default mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        // title, subtitle and iconUrl are all String, and enabled, selected and disabled are all
        // boolean, so reordering within either group would still compile.
        TooltipKt.Tooltip(this.modifier, this.title, this.subtitle, this.iconUrl, this.enabled, this.selected, this.onSelect, this.badge, this.disabled, this.amount, this.colors, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
