/*
 * Captures the arguments of a CheckboxControls.LabeledCheckbox call and replays it against the
 * Composer handed to invoke. The constructor takes a changed value but keeps no field for it, so
 * the flag word sent with each call comes from a constant instead.
 */
package app.alert;

import app.ui5.CheckboxControls;

import V6.Variant2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliveryDetailsRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final String label;
    public final Variant2 variant;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final F0.g_2 alignment;
    /**
     * Forwarded as the last argument before the Composer; this class never invokes it itself.
     */
    public final Function1 onCheckedChange;

    public DeliveryDetailsRenderer(androidx.compose.ui.Modifier modifier, boolean checked, boolean enabled, String label, Variant2 variant, androidx.compose.ui.text.TextStyle textStyle, F0.g_2 alignment, Function1 onCheckedChange, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.label = label;
        this.variant = variant;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The constant 7 already has bit 0 set, the bit the other renderers force on with changed
        // | 1.
        int flags = s0.b.y(7);
        CheckboxControls.LabeledCheckbox(this.modifier, this.checked, this.enabled, this.label, this.variant, this.textStyle, this.alignment, this.onCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
