/*
 * Replays one FormContent.FormField call. It captures, at construction, the title, text, variant,
 * hint, validity flag, submit and cancel callbacks, read-only and visibility switches, three float
 * sizes and three flag words. invoke forwards them in order with the composer it receives and
 * returns Unit.
 */
package app.alert;

import app.ui5.FormContent;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;
import app.design.AlertVariant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {
    public final String title;
    public final AnnotatedString padding;
    public final Modifier modifier;
    public final AlertVariant status;
    public final String hint;
    public final boolean isValid;
    /**
     * onSubmit and onCancel are only handed on; nothing here invokes them, so FormField decides
     * when they run.
     */
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final boolean readOnly;
    public final float minWidth;
    public final float maxWidth;
    public final float spacing;
    public final boolean visible;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public FormLambda(String title, AnnotatedString padding, Modifier modifier, AlertVariant status, String hint,
                      boolean isValid, Function0 onSubmit, Function0 onCancel, boolean readOnly, float minWidth, float maxWidth, float spacing,
                      boolean visible, int flagsA, int flagsB, int flagsC) {
        this.title = title;
        this.padding = padding;
        this.modifier = modifier;
        this.status = status;
        this.hint = hint;
        this.isValid = isValid;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.readOnly = readOnly;
        // minWidth, maxWidth and spacing are three floats in a row, and FormField binds them by
        // position only, so swapping them would still compile.
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.spacing = spacing;
        this.visible = visible;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // Two changed words are passed. flagsA has the low bit forced, so flagsA 4 gives
        // updateChangedFlags(5). flagsB is normalized as is, and flagsC goes last untouched as the
        // default mask.
        FormContent.FormField(this.title, this.padding, this.modifier, this.status, this.hint, this.isValid, this.onSubmit, this.onCancel, this.readOnly, this.minWidth, this.maxWidth, this.spacing, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
