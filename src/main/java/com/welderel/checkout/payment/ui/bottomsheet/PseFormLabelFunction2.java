/*
 * Forwards a two-argument callback, cast to an Integer and a String, to
 * ComposableSingletons$PseFormBottomSheetKt$3.onOptionSelected and returns its result.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function2;

public final class PseFormLabelFunction2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$PseFormBottomSheetKt$3.onOptionSelected((Integer) obj, (String) obj2);
    }
}
