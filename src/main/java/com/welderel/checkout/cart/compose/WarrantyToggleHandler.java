/*
 * Forwards a Boolean to WarrantyBottomSheetKt.notifyOptionSelected together with a stored callback
 * and an int fixed at construction. It has a single behaviour and no kind switch.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function1;

public final class WarrantyToggleHandler implements Function1 {
    public final Function1 completionCallback;
    public final int requestCode;

    public WarrantyToggleHandler(int requestCode, Function1 completionCallback) {
        this.completionCallback = completionCallback;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object value) {
        return WarrantyBottomSheetKt.notifyOptionSelected(this.completionCallback, this.requestCode, (Boolean) value);
    }
}
