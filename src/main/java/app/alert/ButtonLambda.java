/*
 * Holds the arguments of one ComposeToasts.ToastHost call so it can be run again with a new
 * composer. invoke casts its two arguments and forwards the stored values, returning Unit.
 */
package app.alert;

import app.dialpad.ComposeToasts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Alert owner;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final float width;
    public final float height;
    public final float elevation;
    public final int flags;
    public final int defaultFlags;

    public ButtonLambda(Alert owner, Modifier modifier, boolean enabled, boolean loading, float width, float height, float elevation, int flags, int defaultFlags) {
        this.owner = owner;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // flags is ORed with 1 before updateChangedFlags, so flags 4 reaches ToastHost as
        // updateChangedFlags(5). defaultFlags is passed as is. width, height and elevation are
        // three floats bound by position only.
        ComposeToasts.ToastHost(this.owner, this.modifier, this.enabled, this.loading, this.width, this.height, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
