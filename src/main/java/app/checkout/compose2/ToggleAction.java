/*
 * Turns one state holder into a click or dismiss callback, with kind selecting the action. Most
 * kinds either invert the stored Boolean or clear it to false. Kind 7 delegates to the opt-in
 * dialog dismiss helper, kind 9 calls a function kept in the state, and the fallback returns the
 * held value as a layout position.
 */
package app.checkout.compose2;

import layout.LayoutPosition;

import com.welderel.base.notification.optin.NotificationComposableProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uiruntime.ValueHolder;

import app.cart.ui2.SelectionVariant;

public final class ToggleAction implements Function0 {
    public final int kind;
    /**
     * Its content type depends on kind: a Boolean for the flip and clear kinds, a Function1 for
     * kind 9, and a LayoutPosition for the fallback.
     */
    public final ValueHolder state;

    public ToggleAction(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.state = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ValueHolder valueHolder = this.state;
                // Reads and then writes, so true becomes false and false becomes true. A null
                // value fails when it is unboxed.
                valueHolder.setValue(!((Boolean) valueHolder.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                ValueHolder valueHolder2 = this.state;
                valueHolder2.setValue(!((Boolean) valueHolder2.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ValueHolder valueHolder3 = this.state;
                valueHolder3.setValue(!((Boolean) valueHolder3.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ValueHolder valueHolder4 = this.state;
                valueHolder4.setValue(!((Boolean) valueHolder4.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                return NotificationComposableProvider.dismissOptInDialog(this.state);
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.state.getValue()).invoke(SelectionVariant.fourth);
                return Unit.INSTANCE;
            case 10:
                ValueHolder valueHolder5 = this.state;
                valueHolder5.setValue(!((Boolean) valueHolder5.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                // Kinds 11 and above, and negative kinds, return the current position instead of
                // Unit.
                return (LayoutPosition) this.state.getValue();
        }
    }
}
