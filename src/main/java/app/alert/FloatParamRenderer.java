/*
 * Captures the arguments of an AlertBox.AlertContainer call, three float paddings, an AlertVariant
 * and a content slot, and replays that call against the Composer passed to invoke, with a flag
 * word derived from changed and the defaults mask forwarded as stored.
 */
package app.alert;

import app.ui5.AlertBox;

import app.design.AlertVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatParamRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The three floats are forwarded in field order contentPadding, endPadding, minimumPadding;
     * since they share one type, swapping two would not be caught by type checking.
     */
    public final float contentPadding;
    public final float endPadding;
    public final float minimumPadding;
    public final AlertVariant state;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public FloatParamRenderer(androidx.compose.ui.Modifier modifier, float contentPadding, float endPadding, float minimumPadding, AlertVariant state, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.endPadding = endPadding;
        this.minimumPadding = minimumPadding;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changed with bit 0 forced on, for example 2 becomes 3.
        int flags = s0.b.y(this.changed | 1);
        AlertBox.AlertContainer(this.modifier, this.contentPadding, this.endPadding, this.minimumPadding, this.state, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
