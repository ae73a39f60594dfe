package app.alert;

import app.dialpad.ComposeViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ComposeViews.BorderedBox with the captured modifier, shape, color, width and content.
 */
public final class PriceTagRenderer implements Function2 {
    public final F0.r_2 modifier;
    public final M0.J_2 shape;
    public final long color;
    public final float width;
    public final A0.u_2 content;
    public final int changed;

    public PriceTagRenderer(F0.r_2 modifier, M0.J_2 shape, long color, float width, A0.u_2 content, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.width = width;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.n_2 composer = (s0.n_2) obj;
        // Bit 0 of changed is forced on, e.g. 0 becomes 1.
        int flags = s0.b.y(this.changed | 1);
        ComposeViews.BorderedBox(this.modifier, this.shape, this.color, this.width, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
