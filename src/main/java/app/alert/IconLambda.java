/*
 * Replays a StatusIcon call for one label, variant and icon size with whatever composer invoke
 * receives, and returns Unit.
 */
package app.alert;

import app.ui5.IconContent;

import androidx.compose.ui.Modifier;
import app.design.AlertVariant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final AlertVariant status;
    public final float iconSize;
    public final int flags;

    public IconLambda(String label, Modifier modifier, AlertVariant status, float iconSize, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.status = status;
        this.iconSize = iconSize;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // StatusIcon takes a single changed word and no default mask. flags gets its low bit
        // forced, so flags 0 becomes updateChangedFlags(1), while flags 3 stays 3 before
        // normalizing.
        IconContent.StatusIcon(this.label, this.modifier, this.status, this.iconSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
