/*
 * Captures the arguments of a TooltipKt.headingTooltip call, including a trailing content slot and
 * a defaults mask, and replays that call against whatever Composer invoke receives. Nothing is
 * recomputed between calls: each invocation passes the same field values, and only the flag words
 * are rebuilt from changed and changed1.
 */
package app.alert;

import app.dialpad.TooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String text;
    public final boolean isCompressed;
    public final boolean leadingIcon;
    public final TooltipPosition position;
    public final boolean showActions;
    public final Function0 onDismiss;
    public final boolean showLoading;
    public final long color;
    public final Function3 content;
    public final int changed;
    public final int changed1;
    /**
     * defaults is forwarded untouched as the last argument, unlike changed and changed1, which go
     * through s0.b.y first.
     */
    public final int defaults;

    public ComposableSlotRenderer(androidx.compose.ui.Modifier modifier, String title, String text, boolean isCompressed, boolean leadingIcon, TooltipPosition position, boolean showActions, Function0 onDismiss, boolean showLoading, long color, Function3 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.isCompressed = isCompressed;
        this.leadingIcon = leadingIcon;
        this.position = position;
        this.showActions = showActions;
        this.onDismiss = onDismiss;
        this.showLoading = showLoading;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the first flag word gets its lowest bit forced on; changed1 passes through as
        // stored, so a changed of 4 becomes 5 while a changed1 of 4 stays 4.
        int flags = s0.b.y(this.changed | 1);
        int flags1 = s0.b.y(this.changed1);
        // The second invoke argument is ignored; the Composer given to invoke is the one the
        // tooltip call receives.
        TooltipKt.headingTooltip(this.modifier, this.title, this.text, this.isCompressed, this.leadingIcon, this.position, this.showActions, this.onDismiss, this.showLoading, this.color, this.content, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
