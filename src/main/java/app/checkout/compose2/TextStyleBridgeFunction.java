/*
 * Stores the arguments of a styled-text call and replays them through StyledTextKt.StyledText when
 * invoked as a composable function. Values go back out in the order they came in. Only the stored
 * changed and defaults masks shape the call, never the incoming mask.
 */
package app.checkout.compose2;

import app.ui5.StyledTextKt;

import font.FontFamily;
import font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import resolver.FontFamilyResolver;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import style.SettingsItem;

public final class TextStyleBridgeFunction implements Function2 {
    public final Modifier label;
    public final String hint;
    public final SettingsItem item;
    public final long color;
    public final FontFamily modifier;
    public final FontWeight lineColor;
    public final FontFamilyResolver borderWidth;
    public final int borderColor;
    public final int duration;
    public final int cornerRadius;

    /**
     * Each field takes the parameter in the same position rather than the one with the same name.
     * For example, field hint holds the label String, field color the long and field cornerRadius
     * the last int.
     */
    public TextStyleBridgeFunction(Modifier modifier, String label, SettingsItem hint, long item, FontFamily firstItem, FontWeight color, FontFamilyResolver lineColor, int borderWidth, int borderColor, int duration) {
        this.label = modifier;
        this.hint = label;
        this.item = hint;
        this.color = item;
        this.modifier = firstItem;
        this.lineColor = color;
        this.borderWidth = lineColor;
        this.borderColor = borderWidth;
        this.duration = borderColor;
        this.cornerRadius = duration;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Modifier modifier = this.label;
        String label = this.hint;
        SettingsItem hint = this.item;
        long item = this.color;
        FontFamily firstItem = this.modifier;
        FontWeight color = this.lineColor;
        FontFamilyResolver lineColor = this.borderWidth;
        int borderWidth = this.borderColor;
        // Field duration, from the second-to-last argument, gets its lowest bit set before
        // normalization. Field cornerRadius goes through unchanged as the defaults mask.
        int duration = RecomposeScopeImplKt.updateChangedFlags(this.duration | 1);
        Composer $composer2 = (Composer) $composer;
        StyledTextKt.StyledText(modifier, label, hint, item, firstItem, color, lineColor, borderWidth, $composer2, duration, this.cornerRadius);
        return Unit.INSTANCE;
    }
}
