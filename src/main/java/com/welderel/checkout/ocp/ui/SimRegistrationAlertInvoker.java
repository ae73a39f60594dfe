package com.welderel.checkout.ocp.ui;

import kotlin.jvm.functions.Function0;

// Callback for the SIM registration alert; state 0 runs the first composable-singleton callback, any other state the second.
public final class SimRegistrationAlertInvoker implements Function0 {
    public final int state;

    public SimRegistrationAlertInvoker(int state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only exactly 0 picks the first callback. Every other value, negatives included, gets the
        // second.
        if (this.state == 0) {
            return ComposableSingletons$SimRegistrationAlertViewKt$1.doNothingFirst();
        }
        return ComposableSingletons$SimRegistrationAlertViewKt$1.doNothingSecond();
    }
}
