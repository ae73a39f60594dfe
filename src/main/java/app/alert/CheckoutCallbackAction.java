package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback whose behaviour is chosen by kind. What target, argument and callback hold
 * depends on kind, and each case casts them to its own types.
 */
public final class CheckoutCallbackAction implements Function0 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean isShowLoader;
    public final Object callback;

    // Kind 0 only: the fragment kinds and kind 1 are in CheckoutCallbackActionOtherRoles (out).
    @Override
    public final Object invoke() {
        // When isShowLoader is true, the counter goes up by one before onIncrement runs, e.g.
        // 2 becomes 3. Otherwise only fallback runs and the counter is left alone.
        Function0 onIncrement = (Function0) this.callback;
        Function0 fallback = (Function0) this.target;
        androidx.compose.runtime.MutableState counter = (androidx.compose.runtime.MutableState) this.argument;
        if (this.isShowLoader) {
            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
            onIncrement.invoke();
        } else {
            fallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 form. onIncrement is stored in callback, fallback in target and counter in argument.
     */
    public CheckoutCallbackAction(boolean isShowLoader, Function0 onIncrement, Function0 fallback, androidx.compose.runtime.MutableState counter) {
        this.kind = 0;
        this.isShowLoader = isShowLoader;
        this.callback = onIncrement;
        this.target = fallback;
        this.argument = counter;
    }
}
