/*
 * Replays one TextComposables.styledTextComposable call. The text, modifier, font settings,
 * colour, line limits, wrap switch, click handler, style item and three int words are captured
 * once. invoke forwards them in order with the composer it is given and returns Unit.
 */
package app.alert;

import app.ui.text.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import fonts.FontFamilyState;
import fonts.FontFamilyResolver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import text.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * fontSize, lineHeight, decoration and color are all long, so their positions alone tie each
     * one to the right parameter.
     */
    public final long fontSize;
    public final long lineHeight;
    public final FontFamilyState fontFamily;
    public final FontFamilyResolver letterSpacing;
    public final long decoration;
    public final FontWeight textAlign;
    public final FontFamily overflow;
    public final long color;
    /**
     * maxLines and minLines are both int and are forwarded as given, with no range check between
     * them here.
     */
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    /**
     * onClick is only passed on; this class never calls it.
     */
    public final Function1 onClick;
    public final SettingsItem style;
    public final int flagsA;
    public final int flagsB;
    public final int mask;

    public TextLambda(String text, Modifier modifier, long fontSize, long lineHeight, FontFamilyState fontFamily, FontFamilyResolver letterSpacing, long decoration,
                      FontWeight textAlign, FontFamily overflow, long color, int maxLines, boolean softWrap, int minLines, Function1 onClick, SettingsItem style,
                      int flagsA, int flagsB, int mask) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.color = color;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.onClick = onClick;
        this.style = style;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // flagsA gets its low bit forced (flagsA 0 gives updateChangedFlags(1)), flagsB is
        // normalized without it, and mask goes last untouched. CardLambda and FormLambda use the
        // same scheme.
        TextComposables.styledTextComposable(this.text, this.modifier, this.fontSize, this.lineHeight, this.fontFamily, this.letterSpacing, this.decoration, this.textAlign, this.overflow, this.color, this.maxLines, this.softWrap, this.minLines, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.mask);
        return Unit.INSTANCE;
    }
}
