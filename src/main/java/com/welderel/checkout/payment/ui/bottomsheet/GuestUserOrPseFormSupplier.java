/*
 * Defers one of two no-argument actions. Each action needs two captured values, stored untyped in
 * first and second.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import app.ui.DetailsState;
import app.ui.nodes.DetailsNavigator;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class GuestUserOrPseFormSupplier implements Function0 {
    // Selects which callback this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public GuestUserOrPseFormSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // What first and second must hold depends on kind. Kind 0 expects a
        // GuestUserFormBottomSheet and a MutableState, and any other kind a DetailsState and a
        // DetailsNavigator. Wrong types fail the casts only when invoke runs, not at construction.
        if (this.kind != 0) {
            return PseFormBottomSheetKt.onDocumentFieldFocusCleared((DetailsState) this.first, (DetailsNavigator) this.second);
        }
        return GuestUserFormBottomSheet$onViewCreated$2$2.updateGuestFieldState((GuestUserFormBottomSheet) this.first, (MutableState) this.second);
    }
}
