/*
 * Wraps a no-argument Kotlin function around the activity: selector 0 returns the result of
 * resolveViewModelFactory, and every other selector returns the result of readEmailFromIntent.
 */
package com.solvelia.ui.login.validateaccount;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value from the activity, chosen by the selector given at construction.
 */
public final class ValidateAccountActivityAction implements Function0 {
    public final int selector;
    /**
     * Captured at construction and read again each time invoke runs.
     */
    public final ValidateAccountActivity activity;

    public ValidateAccountActivityAction(ValidateAccountActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ValidateAccountActivity.resolveViewModelFactory(activity);
            default:
                return ValidateAccountActivity.readEmailFromIntent(activity);
        }
    }
}
