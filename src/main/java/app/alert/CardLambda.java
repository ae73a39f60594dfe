/*
 * Replays one ComposeToasts.ToastContent call. The constructor snapshots the title, text, variant,
 * sizes, tap and long-tap callbacks and three flag words. invoke passes them back in the same
 * order, together with the composer it is handed, and returns Unit.
 */
package app.alert;

import app.dialpad.ComposeToasts;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import app.design.AlertVariant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final AnnotatedString padding;
    public final AlertVariant status;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final float width;
    public final float height;
    public final float elevation;
    /**
     * onTap and onLongTap are only passed through and never called here; ToastContent decides when
     * they run.
     */
    public final Function0 onTap;
    public final Function0 onLongTap;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public CardLambda(String title, Modifier modifier, AnnotatedString padding, AlertVariant status, String subtitle,
                      boolean enabled, boolean selected, float width, float height, float elevation, Function0 onTap, Function0 onLongTap,
                      int flagsA, int flagsB, int flagsC) {
        this.title = title;
        this.modifier = modifier;
        this.padding = padding;
        this.status = status;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // ToastContent gets two changed words and one default mask. flagsA has its low bit forced,
        // so flagsA 6 becomes 7 before updateChangedFlags. flagsB is normalized without that bit,
        // and flagsC goes last untouched.
        ComposeToasts.ToastContent(this.title, this.modifier, this.padding, this.status, this.subtitle, this.enabled, this.selected, this.width, this.height, this.elevation, this.onTap, this.onLongTap, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
