/*
 * Captures the arguments of a ComposeViews.BorderedBox call, a modifier, a shape, a long colour, a
 * float width and composable content, and replays that call against the Composer passed to invoke.
 */
package app.alert;

import app.dialpad.ComposeViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceTagRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final float width;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public PriceTagRenderer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, float width, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.width = width;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only changed is converted, with bit 0 set first; there is no defaults mask here, so
        // BorderedBox gets a single flag word as its last argument.
        int flags = s0.b.y(this.changed | 1);
        ComposeViews.BorderedBox(this.modifier, this.shape, this.color, this.width, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
