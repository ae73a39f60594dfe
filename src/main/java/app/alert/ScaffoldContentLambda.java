package app.alert;

import app.dialpad.TooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content that shows a tooltip box, with its inner content paired with the visibility state.
 */
public final class ScaffoldContentLambda implements Function2 {
    public final TooltipPosition position;
    public final ArrowPosition arrowPosition;
    public final A0.u_2 content;
    public final s0.e0_2 visibleState;

    public ScaffoldContentLambda(TooltipPosition position, ArrowPosition arrowPosition, A0.u_2 content, s0.e0_2 visibleState) {
        this.position = position;
        this.arrowPosition = arrowPosition;
        this.content = content;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.n_2 composer = (s0.n_2) obj;
        s0.r_2 composerImpl;
        // nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (s0.r_2) composer).D()) {
            composerImpl.U();
        } else {
            s0.e0_2 state = this.visibleState;
            A0.u_2 slot = this.content;
            // A TooltipBoxLambda of kind 1 pairs the slot with the state. It goes to A0.v_2.e with
            // a constant key and the composer.
            A0.u_2 lambda = A0.v_2.e(858349774, new TooltipBoxLambda(slot, state, 1), composer);
            // 3078 is a constant and does not come from the incoming second argument.
            TooltipKt.tooltipBox(this.position, this.arrowPosition, lambda, composer, 3078);
        }
        return Unit.INSTANCE;
    }
}
