/*
 * Captures every argument of one text composable call so the call can be replayed later with
 * whatever composer it is handed. invoke unboxes the composer, forwards the stored values to
 * TextComposables.textComposable in their original order, and returns Unit.
 */
package app.alert;

import java.util.Map;

import app.ui.text.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.AnnotatedString;
import text.SettingsItem;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final AnnotatedString paramsA;
    public final Modifier modifier;
    public final long textStyleA;
    public final long textStyleB;
    public final long spacing;
    public final FontFamily shape;
    public final long padding;
    public final int maxLines;
    public final boolean enabled;
    public final int alpha;
    public final Map tags;
    public final Function1 onClick;
    public final SettingsItem colors;
    /**
     * Passed unchanged as the last argument of textComposable; unlike the changed flags, it never
     * goes through updateChangedFlags.
     */
    public final int mask;

    /**
     * Stores every argument except changed; invoke derives its changed flags from the constant 1
     * instead.
     */
    public ActionLambda(AnnotatedString paramsA, Modifier modifier, long textStyleA, long textStyleB, long spacing,
                        FontFamily shape, long padding, int maxLines, boolean enabled, int alpha, Map tags, Function1 onClick,
                        SettingsItem colors, int changed, int mask) {
        this.paramsA = paramsA;
        this.modifier = modifier;
        this.textStyleA = textStyleA;
        this.textStyleB = textStyleB;
        this.spacing = spacing;
        this.shape = shape;
        this.padding = padding;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.alpha = alpha;
        this.tags = tags;
        this.onClick = onClick;
        this.colors = colors;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // The field order must match textComposable's parameter order exactly. Several neighbours
        // share a type (four longs), so a swap would still compile. The changed flags passed are
        // always updateChangedFlags(1), so the low bit is set whatever value the caller hands in.
        TextComposables.textComposable(this.paramsA, this.modifier, this.textStyleA, this.textStyleB,
                this.spacing, this.shape, this.padding, this.maxLines, this.enabled, this.alpha,
                this.tags, this.onClick, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.mask);
        return Unit.INSTANCE;
    }
}
