/*
 * Adapts ValidateAccountActivity handlers to a one-argument Kotlin function, choosing the handler
 * by the selector on every invoke.
 */
package com.solvelia.ui.login.validateaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a value to an activity handler chosen by the selector given at construction.
 */
public final class ValidateAccountActivityConsumer implements Function1 {
    public final int selector;
    public final ValidateAccountActivity activity;

    public ValidateAccountActivityConsumer(ValidateAccountActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (selector) {
            case 0:
                // Selector 0 expects a Unit argument, so this handler gets a signal that carries
                // no data.
                return ValidateAccountActivity.onValidationSuccess(
                        activity,
                        (Unit) arg0
                );
            case 1:
                return ValidateAccountActivity.onValidationFailure(
                        activity,
                        (String) arg0
                );
            default:
                // Selector 1 and the default both cast the argument to String but reach different
                // handlers, so only the selector separates onValidationFailure from
                // onGenericError.
                return ValidateAccountActivity.onGenericError(
                        activity,
                        (String) arg0
                );
        }
    }
}
