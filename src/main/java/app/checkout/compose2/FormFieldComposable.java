/*
 * Captures every argument of one search bar call so the composer can replay it later. invoke
 * re-runs SearchBar with the stored values and the composer it is given. The stored change masks
 * are converted again on each replay, so the integer passed to invoke is only checked for null.
 */
package app.checkout.compose2;

import app.ui.DetailsState;

import fieldstyle.FieldColors;

import app.ui5.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import uiruntime.UiComposer;

import modifiers.UiModifier;

public final class FormFieldComposable implements Function2 {
    public final UiModifier modifier;
    public final String first;
    public final String second;
    public final String third;
    public final boolean enabled;
    public final Function1 onChange;
    public final boolean readOnly;
    public final String label;
    public final int minLines;
    public final int maxLines;
    public final DetailsState details;
    public final FieldColors colors;
    /**
     * Change masks from the original call, re-encoded through updateChangedFlags on every replay.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed to SearchBar as stored, without going through updateChangedFlags.
     */
    public final int flags;

    public FormFieldComposable(UiModifier modifier, String str, String str2, String str3, boolean z, Function1 function1, boolean z2, String str4, int i, int i2, DetailsState detailsState, FieldColors fieldColors, int i3, int i4, int i5) {
        this.modifier = modifier;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.enabled = z;
        this.onChange = function1;
        this.readOnly = z2;
        this.label = str4;
        this.minLines = i;
        this.maxLines = i2;
        this.details = detailsState;
        this.colors = fieldColors;
        this.changed = i3;
        this.changed1 = i4;
        this.flags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets its lowest bit set before conversion, so 4 becomes 5. The
        // second mask is converted as stored.
        int y = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int y1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        SearchBarKt.SearchBar(this.modifier, this.first, this.second, this.third, this.enabled, this.onChange, this.readOnly, this.label, this.minLines, this.maxLines, this.details, this.colors, composer, y, y1, this.flags);
        return Unit.INSTANCE;
    }
}
