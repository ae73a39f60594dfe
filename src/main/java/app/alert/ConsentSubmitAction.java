/*
 * Captures either a ButtonKt.FilledButton or a ButtonKt.TextButton call and replays it with a
 * Composer, the choice being made by which constructor built the instance. Both button kinds share
 * most parameters, so one set of fields serves both, and the single Object field scope holds the
 * one slot whose type differs between them. invoke switches on kind, casts scope back to the type
 * that constructor stored and forwards everything with a flag word derived from changed.
 */
package app.alert;

import app.ui5.ButtonKt;

import V6.Variant2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentSubmitAction implements Function2 {
    // 0: filled button with an R0.b slot, 1: text button with an S.x_2 slot
    public final int kind;
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Variant2 variant;
    public final boolean enabled;
    /**
     * Holds an R0.b when kind is 0 and an S.x_2 when kind is 1; it is typed Object because the two
     * constructors store different types here, and invoke must cast it back by kind.
     */
    public final Object scope;
    public final boolean showLoading;
    public final W.k_2 config;
    public final l0.v0_2 theme;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Y.m0 contentPadding;
    public final int iconSize;
    public final int buttonHeight;
    public final int changed;
    public final int defaults;

    /**
     * Builds kind 0; summary is stored in scope and later passed to FilledButton right after
     * enabled.
     */
    public ConsentSubmitAction(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, Variant2 variant, boolean enabled, R0.b summary, boolean showLoading, W.k_2 config, l0.v0_2 theme, androidx.compose.ui.graphics.Shape shape, long backgroundColor, long contentColor, androidx.compose.ui.text.TextStyle textStyle, Y.m0 contentPadding, int iconSize, int buttonHeight, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.enabled = enabled;
        this.scope = summary;
        this.showLoading = showLoading;
        this.config = config;
        this.theme = theme;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.iconSize = iconSize;
        this.buttonHeight = buttonHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds kind 1; actions is stored in scope and later passed to TextButton right after shape,
     * so its position in the argument list differs from kind 0's slot.
     */
    public ConsentSubmitAction(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, Variant2 variant, boolean enabled, boolean showLoading, W.k_2 config, l0.v0_2 theme, androidx.compose.ui.graphics.Shape shape, S.x_2 actions, long backgroundColor, long contentColor, androidx.compose.ui.text.TextStyle textStyle, Y.m0 contentPadding, int iconSize, int buttonHeight, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.enabled = enabled;
        this.showLoading = showLoading;
        this.config = config;
        this.theme = theme;
        this.shape = shape;
        this.scope = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.iconSize = iconSize;
        this.buttonHeight = buttonHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                R0.b summary = (R0.b) this.scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Sets bit 0 of changed before conversion, for example 8 becomes 9; defaults is
                // passed on unchanged.
                int flags = s0.b.y(this.changed | 1);
                ButtonKt.FilledButton(this.text, this.onClick, this.modifier, this.variant, this.enabled, summary, this.showLoading, this.config, this.theme, this.shape, this.backgroundColor, this.contentColor, this.textStyle, this.contentPadding, this.iconSize, this.buttonHeight, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, and only the second constructor sets a non-zero
            // kind, so this branch serves kind 1 and its cast of scope to S.x_2 matches what that
            // constructor stored.
            default: {
                S.x_2 actions = (S.x_2) this.scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = s0.b.y(this.changed | 1);
                // Argument order must mirror TextButton's parameter list: actions follows shape
                // here, whereas FilledButton takes its slot after enabled.
                ButtonKt.TextButton(this.text, this.onClick, this.modifier, this.variant, this.enabled, this.showLoading, this.config, this.theme, this.shape, actions, this.backgroundColor, this.contentColor, this.textStyle, this.contentPadding, this.iconSize, this.buttonHeight, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
