/*
 * Re-invokes ToastMessage when Compose restarts its scope. The constructor captures the toast,
 * modifier, flags, sizes and the first call's change and default masks, and invoke passes them all
 * back unchanged.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.dialpad.ComposeToasts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays ToastMessage with the values and flags captured at construction. */
public final class ToastDataLambda implements Function2<Composer, Integer, Unit> {
    private final ToastData toastData;
    private final Modifier modifier;
    private final boolean showAction;
    private final boolean showIcon;
    private final float width;
    private final float height;
    private final float elevation;
    private final int changed;
    private final int defaultMask;

    public ToastDataLambda(ToastData toastData, Modifier modifier, boolean showAction, boolean showIcon, float width,
                           float height, float elevation, int changed, int defaultMask) {
        this.toastData = toastData;
        this.modifier = modifier;
        this.showAction = showAction;
        this.showIcon = showIcon;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedValue) {
        // The incoming changed value is ignored. Setting the low force bit of the stored flags
        // makes the restarted ToastMessage recompose instead of skip, and passing defaultMask as
        // it was lets parameters that were left to defaults on the first call take their defaults
        // again.
        ComposeToasts.ToastMessage(toastData, modifier, showAction, showIcon, width, height, elevation, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
