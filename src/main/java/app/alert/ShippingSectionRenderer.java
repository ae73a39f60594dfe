package app.alert;

import V6.AddressFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls CoachOverlays.showCoachMark, passing every captured value in constructor order.
 */
public final class ShippingSectionRenderer implements Function2 {
    public final F0.r_2 modifier;
    public final F0.r_2 targetModifier;
    public final F0.r_2 overlayModifier;
    public final float offsetX;
    public final float offsetY;
    public final Function0 onDismiss;
    public final AddressFormState state;
    public final String title;
    public final CoachMarkConfig config;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onSkip;
    public final A0.u_2 content;

    /**
     * changed is accepted but not stored. invoke builds its flags without it.
     */
    public ShippingSectionRenderer(F0.r_2 modifier, F0.r_2 targetModifier, F0.r_2 overlayModifier, float offsetX, float offsetY, Function0 onDismiss, AddressFormState state, String title, CoachMarkConfig config, Function0 onNext, Function0 onPrevious, Function0 onSkip, A0.u_2 content, int changed) {
        this.modifier = modifier;
        this.targetModifier = targetModifier;
        this.overlayModifier = overlayModifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.onDismiss = onDismiss;
        this.state = state;
        this.title = title;
        this.config = config;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSkip = onSkip;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.n_2 composer = (s0.n_2) obj;
        // The flag word comes from the constant 134217729, which is odd, so bit 0 is already set.
        // Every run passes the same flags whatever was captured.
        int flags = s0.b.y(134217729);
        CoachOverlays.showCoachMark(this.modifier, this.targetModifier, this.overlayModifier, this.offsetX, this.offsetY, this.onDismiss, this.state, this.title, this.config, this.onNext, this.onPrevious, this.onSkip, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
