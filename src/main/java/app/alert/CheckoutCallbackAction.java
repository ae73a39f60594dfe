/*
 * Packs several zero-argument callbacks into one class whose kind field, fixed by the constructor,
 * picks the branch invoke runs. The generic fields target, argument and callback are typed as
 * Object so each kind can keep different values in them, and invoke casts them back according to
 * kind. In kind 0 a boolean decides between bumping a counter and then calling one callback, or
 * calling a fallback instead.
 */
package app.alert;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutCallbackAction implements Function0 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean isShowLoader;
    public final Object callback;

    public CheckoutCallbackAction(BaseMvvmFragmentCC fragment, Object argument, boolean isShowLoader, Function0 callback, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.argument = argument;
        this.isShowLoader = isShowLoader;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 relies on the four-argument constructor below having put onIncrement in
            // callback, the fallback in target and the counter state in argument; the casts that
            // follow assume exactly those types.
            case 0: {
                Function0 onIncrement = (Function0) this.callback;
                Function0 fallback = (Function0) this.target;
                androidx.compose.runtime.MutableState counter = (androidx.compose.runtime.MutableState) this.argument;
                // When isShowLoader is true the counter is increased before onIncrement runs, so a
                // counter holding 2 already reads 3 inside that callback; when false the counter
                // is left untouched and only the fallback runs.
                if (this.isShowLoader) {
                    // The stored value must be a Number; it is read as an int, so a value at
                    // Integer.MAX_VALUE wraps to Integer.MIN_VALUE after the increment.
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                    onIncrement.invoke();
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        // Only kind 0 is constructed; kinds 1 to 3 and the default are written inline in their Kotlin
        // screens (CheckoutCallbackActionInlinedCases.java keeps their compiled form).
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 0; the parameter order differs from the slot names: fallback goes to target and
     * the counter to argument.
     */
    public CheckoutCallbackAction(boolean isShowLoader, Function0 onIncrement, Function0 fallback, androidx.compose.runtime.MutableState counter) {
        this.kind = 0;
        this.isShowLoader = isShowLoader;
        this.callback = onIncrement;
        this.target = fallback;
        this.argument = counter;
    }

    public CheckoutCallbackAction(boolean isShowLoader, androidx.compose.runtime.MutableState textSelection, androidx.compose.runtime.MutableState textRange, androidx.compose.runtime.MutableState id) {
        this.kind = 1;
        this.isShowLoader = isShowLoader;
        this.argument = textSelection;
        this.callback = textRange;
        this.target = id;
    }
}
