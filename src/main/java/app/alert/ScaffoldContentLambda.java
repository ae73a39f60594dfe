/*
 * Renders a tooltip box for the captured position and arrow position, wrapping the captured
 * content and visibility state into a TooltipBoxLambda that becomes the box's body. invoke either
 * lets Compose skip the whole group or builds that body and calls TooltipKt.tooltipBox.
 */
package app.alert;

import app.dialpad.TooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final TooltipPosition position;
    public final ArrowPosition arrowPosition;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.runtime.MutableState visibleState;

    public ScaffoldContentLambda(TooltipPosition position, ArrowPosition arrowPosition, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.MutableState visibleState) {
        this.position = position;
        this.arrowPosition = arrowPosition;
        this.content = content;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).D()) {
            composerImpl.U();
        } else {
            androidx.compose.runtime.MutableState state = this.visibleState;
            androidx.compose.runtime.internal.ComposableLambda slot = this.content;
            // The wrapper is rebuilt on each non-skipped call from the current content and state,
            // with 1 as its third argument and 858349774 as the fixed key passed alongside it.
            androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.e(858349774, new TooltipBoxLambda(slot, state, 1), composer);
            // 3078 is a constant, so this flag does not depend on the flag received by invoke.
            TooltipKt.tooltipBox(this.position, this.arrowPosition, lambda, composer, 3078);
        }
        return Unit.INSTANCE;
    }
}
