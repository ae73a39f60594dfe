/*
 * Captures the arguments of a CoachOverlays.showCoachMark call, three modifiers, an x and y
 * offset, dismiss, next, previous and skip callbacks, an AlertVariant, a title, a CoachMarkConfig
 * and a content lambda, and replays that call with the Composer given to invoke. The constructor
 * receives a changed value but stores no field for it; the flag word is derived from a fixed
 * constant on every call.
 */
package app.alert;

import app.design.AlertVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShippingSectionRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier targetModifier;
    public final androidx.compose.ui.Modifier overlayModifier;
    /**
     * offsetX and offsetY are forwarded in that order right after overlayModifier; both are
     * floats, so mixing them up would not be caught by type checking.
     */
    public final float offsetX;
    public final float offsetY;
    public final Function0 onDismiss;
    public final AlertVariant state;
    public final String title;
    public final CoachMarkConfig config;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onSkip;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ShippingSectionRenderer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier targetModifier, androidx.compose.ui.Modifier overlayModifier, float offsetX, float offsetY, Function0 onDismiss, AlertVariant state, String title, CoachMarkConfig config, Function0 onNext, Function0 onPrevious, Function0 onSkip, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Because the constant is fixed, two instances built with different changed values forward
        // an identical flag word; the constant is odd, so bit 0 is already set.
        int flags = s0.b.y(134217729);
        CoachOverlays.showCoachMark(this.modifier, this.targetModifier, this.overlayModifier, this.offsetX, this.offsetY, this.onDismiss, this.state, this.title, this.config, this.onNext, this.onPrevious, this.onSkip, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
