/*
 * Stores every argument of an item-picker call and replays it as a two-argument composable
 * function, so the picker can be re-run later with the same values. invoke() reads the fields back
 * and calls PickerKt.ItemSelector in constructor order. It ignores the incoming changed mask in
 * favour of the stored masks.
 */
package app.checkout.compose2;

import app.ui.model.SpinnerData2;
import app.ui5.PickerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CheckoutSectionInvoker implements Function2 {
    public final Modifier label;
    public final String hint;
    public final String modifier;
    public final List items;
    public final SpinnerData2 errorText;
    public final Function1 isError;
    public final boolean onClick;
    public final String caption;
    public final boolean onValueChange;
    public final Function1 text;
    public final Function3 content;
    public final int section;
    public final int changedHigh;
    public final int defaults;

    /**
     * Arguments are stored by position, not by name. Field label holds the Modifier, hint the
     * first String, modifier the second String and caption the third String. onClick and
     * onValueChange hold the two booleans, text the Function1 and content the Function3.
     */
    public CheckoutSectionInvoker(Modifier modifier, String label, String hint, List items, SpinnerData2 errorText, Function1 isError, boolean label2, String onClick, boolean flag, Function1 onValueChange, Function3 text, int hint2, int items2, int errorText2) {
        this.label = modifier;
        this.hint = label;
        this.modifier = hint;
        this.items = items;
        this.errorText = errorText;
        this.isError = isError;
        this.onClick = label2;
        this.caption = onClick;
        this.onValueChange = flag;
        this.text = onValueChange;
        this.content = text;
        this.section = hint2;
        this.changedHigh = items2;
        this.defaults = errorText2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Modifier modifier = this.label;
        String label = this.hint;
        String hint = this.modifier;
        List items = this.items;
        SpinnerData2 errorText = this.errorText;
        Function1 isError = this.isError;
        boolean label2 = this.onClick;
        String onClick = this.caption;
        boolean flag = this.onValueChange;
        Function1 onValueChange = this.text;
        Function3 text = this.content;
        // The first stored mask has its lowest bit set before updateChangedFlags. The second is
        // normalized without that bit, and the defaults mask is passed on exactly as stored.
        int section = RecomposeScopeImplKt.updateChangedFlags(this.section | 1);
        Composer $composer2 = (Composer) $composer;
        int changedHighFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        PickerKt.ItemSelector(modifier, label, hint, items, errorText, isError, label2, onClick, flag, onValueChange, text, $composer2, section, changedHighFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
