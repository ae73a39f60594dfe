/*
 * Replays one TooltipKt.TooltipPopup call with a shared MutableState, two position values, an
 * enabled switch, an amount and two colour lambdas, and returns Unit after each invoke.
 */
package app.alert;

import app.dialpad.TooltipKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryRowLambda implements Function2 {
    /**
     * Holds the caller's MutableState reference itself, so anything TooltipPopup does through it
     * acts on the same state the creator sees.
     */
    public final MutableState config;
    public final TooltipPosition option;
    public final ArrowPosition method;
    public final boolean enabled;
    public final long amount;
    public final ComposableLambda colorsA;
    public final ComposableLambda colorsB;
    public final int flags;

    public SummaryRowLambda(MutableState config, TooltipPosition option, ArrowPosition method, boolean enabled, long amount, ComposableLambda colorsA, ComposableLambda colorsB, int flags) {
        this.config = config;
        this.option = option;
        this.method = method;
        this.enabled = enabled;
        this.amount = amount;
        this.colorsA = colorsA;
        this.colorsB = colorsB;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // TooltipPopup takes a single changed word with no default mask; flags gets its low bit
        // forced, so flags 4 becomes updateChangedFlags(5).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TooltipKt.TooltipPopup(this.config, this.option, this.method, this.enabled, this.amount, this.colorsA, this.colorsB, composer, changed);
        return Unit.INSTANCE;
    }
}
