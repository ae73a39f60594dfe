/*
 * Turns a checked state into a click action: when enabled, invoke reports the opposite of the
 * captured checked value to onCheckedChange, and when disabled it does nothing.
 */
package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvoker implements Function0 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    /**
     * Captured once at construction, so repeated invokes on one instance keep sending the same
     * value; checked true sends false every time until a new instance holds the updated state.
     */
    public final boolean checked;

    public ToggleInvoker(boolean enabled, Function1 onCheckedChange, boolean checked, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    Boolean boolValueOf = Boolean.valueOf(!this.checked);
                    this.onCheckedChange.invoke(boolValueOf);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 runs the same steps as kind 0.
            default:
                if (this.enabled) {
                    Boolean boolValueOf2 = Boolean.valueOf(!this.checked);
                    this.onCheckedChange.invoke(boolValueOf2);
                }
                return Unit.INSTANCE;
        }
    }
}
