/*
 * Captures the arguments of an ItemListControls.ItemList call and replays it with the Composer
 * received by invoke. Its parameter order is unusual: the two ints and the flag word come first,
 * then defaults, the modifier, both callbacks, text and style, and the Composer sits just before
 * enabled at the very end.
 */
package app.alert;

import app.ui5.ItemListControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final int selectedIndex;
    public final boolean enabled;
    public final int itemCount;
    public final Function1 onItemClick;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes its parameters in the order ItemList uses, not in field declaration
     * order; text is stored from the eighth argument even though it is the first field.
     */
    public ItemListRenderer(int selectedIndex, int itemCount, int changed, int defaults, androidx.compose.ui.Modifier modifier, Function1 onItemClick, Function1 onSelect, androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle textStyle, boolean enabled) {
        this.text = text;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.itemCount = itemCount;
        this.onItemClick = onItemClick;
        this.textStyle = textStyle;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 of changed is forced on before conversion, so 0 becomes 1; the result takes the
        // third argument slot, where changed itself would otherwise go.
        int flags = s0.b.y(this.changed | 1);
        ItemListControls.ItemList(this.selectedIndex, this.itemCount, flags, this.defaults, this.modifier, this.onItemClick, this.onSelect, this.text, this.textStyle, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
