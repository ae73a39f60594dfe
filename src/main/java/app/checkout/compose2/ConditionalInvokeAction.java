/*
 * Defers a call of a one-argument callback with a fixed item, and makes that call only when the
 * stored condition is false. A true condition turns invoke() into a no-op that still returns Unit.
 */
package app.checkout.compose2;

import app.ui.model.SpinnerData2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvokeAction implements Function0 {
    public final boolean condition;
    public final Function1 action;
    public final SpinnerData2 item;

    public ConditionalInvokeAction(boolean condition, Function1 action, SpinnerData2 item) {
        this.condition = condition;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (!this.condition) {
            this.action.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
