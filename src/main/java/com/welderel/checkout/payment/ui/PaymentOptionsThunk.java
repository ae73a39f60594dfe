/*
 * Wraps seven actions of two payment screens as Function0: each instance keeps only a Compose
 * MutableState and an index, and invoke passes that holder to the chosen static helper and returns
 * its result. Indices 0 and 1 reach CmrPuntosSplitV2 helpers, and 2 and above
 * PaymentOptionsListFragmentV2 helpers.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** Zero-argument callbacks that capture a single state holder, selected by index. */
public final class PaymentOptionsThunk implements Function0 {
    public final int dispatchIndex;

    public final MutableState holder;

    public PaymentOptionsThunk(MutableState holder, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.holder = holder;
    }

    public final Object invoke() {
        // Cases 3 to 5 and the default all call methods of one helper class; any index above 5 or
        // below 0 runs hideCardSheet.
        switch (this.dispatchIndex) {
            case 0: {
                return CmrPuntosSplitV2$onViewCreated$1$1.openSheet(this.holder);
            }
            case 1: {
                return CmrPuntosSplitV2$onViewCreated$1$1.closeSheet(this.holder);
            }
            case 2: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1.onSheetDismiss(this.holder);
            }
            case 3: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.hideCouponDialogZ(this.holder);
            }
            case 4: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.hideCouponDialog(this.holder);
            }
            case 5: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.hideInstallmentSheet(this.holder);
            }
            default: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.hideCardSheet(this.holder);
            }
        }
    }
}
