/*
 * Packs two Function0 callbacks and a forwarded int into one Function2 that takes a Composer and
 * an Integer, so a pair of actions can be handed on as a single two-argument callable. The kind
 * field is set at construction and decides which of two top-level functions receives the stored
 * values when invoke runs.
 */
package com.welderel.checkout.cart.compose;

import com.welderel.checkout.onepagecheckout.presentation.compose.CmrPointsDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairContent implements Function2 {
    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;
    public final int changedFlags;

    public ActionPairContent(Function0 primary2, Function0 secondary2, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary2;
        this.secondary = secondary2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 is matched by value; every other kind, not just 1, falls through to the CMR
        // points dialog function.
        switch (this.kind) {
            case 0:
                return WarrantyBottomSheetKt.renderButtons(this.primary, this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return CmrPointsDialogKt.invokeCmrPointsDialog(this.primary, this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
