/*
 * Bundles several callbacks that clear a boolean MutableState and run an action, selected by kind.
 * Kinds 0, 2 and 3 set the state to false before running the action, the default branch runs the
 * action first, and kind 1 hands both values to ConsentViewKt.dismissConsent and returns its
 * result.
 */
package app.alert;

import com.welderel.checkout.consent.ConsentViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Function0 action;
    public final androidx.compose.runtime.MutableState state;

    public ResetFlagAction(Function0 action, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                Function0 function0 = this.action;
                // Only kind 0 accepts a null action; the other branches call it without a check.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ConsentViewKt.dismissConsent(this.action, this.state);
            case 2: {
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // The order is reversed here: if the action throws, the state is never set to false,
            // whereas kinds 2 and 3 have already cleared it by then.
            default: {
                this.action.invoke();
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
