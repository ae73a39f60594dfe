/*
 * Captures the arguments of a sized container call and replays them through
 * MessageLayouts.SizedContainer when invoked as a composable function of a composer and a changed
 * mask.
 */
package app.checkout.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui5.MessageLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SizedBoxBridgeFunction implements Function2 {
    public final Modifier label;
    public final float hint;
    public final float modifier;
    public final ComposableLambda item;

    public SizedBoxBridgeFunction(Modifier label, float hint, float modifier, ComposableLambda item, int color) {
        this.label = label;
        this.hint = hint;
        this.modifier = modifier;
        this.item = item;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Modifier modifier = this.label;
        float borderWidth = this.hint;
        float lineColor = this.modifier;
        ComposableLambda holderIndex = this.item;
        Composer $composer2 = (Composer) $composer;
        // The changed mask passed on is built from a fixed constant rather than from the incoming
        // mask, so every replay sends the container the same flags.
        MessageLayouts.SizedContainer(modifier, borderWidth, lineColor, holderIndex, $composer2, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
