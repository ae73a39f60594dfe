/*
 * Replays one PaymentContent.ContentSurface call. It captures the modifier, colour values, two
 * long animation bounds, a content slot and a lambda at construction, and returns Unit after each
 * invoke.
 */
package app.alert;

import app.ui5.PaymentContent;

import androidx.compose.ui.Modifier;
import layout.Color;
import ui.text.Colors;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaymentContentLambda implements Function2 {
    public final Modifier state;
    public final Color config;
    public final Colors density;
    public final long animationStart;
    public final long animationEnd;
    public final Function3 content;
    public final ComposableLambda colors;

    /**
     * The changed argument is not kept; invoke always passes the same fixed mask instead.
     */
    public PaymentContentLambda(Modifier state, Color config, Colors density, long animationStart, long animationEnd,
                                Function3 content, ComposableLambda colors, int changed) {
        this.state = state;
        this.config = config;
        this.density = density;
        this.animationStart = animationStart;
        this.animationEnd = animationEnd;
        this.content = content;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // The changed word is always updateChangedFlags of the same constant, independent of the
        // changed value passed in, so every invoke forwards an identical mask.
        PaymentContent.ContentSurface(this.state, this.config, this.density, this.animationStart, this.animationEnd, this.content, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(1769473));
        return Unit.INSTANCE;
    }
}
