/*
 * Binds one installment row's data to a Function4 selection callback and exposes it as a Function1
 * of a Boolean. This lets both the row click and the radio click share one class.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import com.welderel.checkout.payment.viewstate.Installment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class InstallmentsLambda implements Function1 {
    public final int classId;
    public final Function4 onSelect;
    public final Installment installment;
    public final int position;
    public final String first;
    public final String second;

    public InstallmentsLambda(Function4 function4, Installment installment, int i, String str, String str2, int i2) {
        this.classId = i2;
        this.onSelect = function4;
        this.installment = installment;
        this.position = i;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // Unboxed before the switch, so a non-Boolean argument throws in either branch before any
        // handler runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Function4 function4 = this.onSelect;
        switch (i) {
            case 0:
                // Both branches receive identical arguments; classId only picks the row-click
                // handler for 0 or the radio-click handler for any other value.
                return InstallmentsBottomSheetKt$InstallmentsBottomSheet$4$1.onInstallmentRowClick(function4, this.installment, this.position, this.first, this.second, booleanValue);
            default:
                return InstallmentsBottomSheetKt$InstallmentsBottomSheet$4$1.onInstallmentRadioClick(function4, this.installment, this.position, this.first, this.second, booleanValue);
        }
    }
}
