/*
 * Replays one PaymentContent.ContentScaffold call. The header, footer, body and overlay slots,
 * plus the modifier, colours, flags, two longs and a style lambda, are stored at construction.
 * invoke passes them back in the same order with the composer it receives and returns Unit.
 */
package app.alert;

import app.ui5.PaymentContent;

import androidx.compose.ui.Modifier;
import ui.text.Colors;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final Colors parameters;
    public final Function2 header;
    public final Function2 footer;
    public final Function3 body;
    public final Function2 overlay;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final ComposableLambda style;
    public final int mask;
    public final int extraMask;

    public ContentLambda(Modifier modifier, Colors parameters, Function2 header, Function2 footer,
                         Function3 body, Function2 overlay, int flags, long startTime, long endTime,
                         ComposableLambda style, int mask, int extraMask) {
        this.modifier = modifier;
        this.parameters = parameters;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.overlay = overlay;
        // flags is a plain argument of ContentScaffold and not the changed word; that role belongs
        // to mask.
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.style = style;
        this.mask = mask;
        this.extraMask = extraMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // mask gets its low bit forced before updateChangedFlags (mask 2 becomes 3), and extraMask
        // goes last unchanged. startTime and endTime are both long, so only their position ties
        // each to the right parameter.
        PaymentContent.ContentScaffold(this.modifier, this.parameters, this.header, this.footer, this.body,
                this.overlay, this.flags, this.startTime, this.endTime, this.style, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.extraMask);
        return Unit.INSTANCE;
    }
}
