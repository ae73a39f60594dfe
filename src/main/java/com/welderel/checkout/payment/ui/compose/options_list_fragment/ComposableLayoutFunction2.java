/*
 * Adapts composable functions that take a captured int plus the Compose Composer and an int to
 * Kotlin's Function2 shape of (Composer, Integer). The kind picks which of ten functions, across
 * payment options, delivery banners, onboarding, slot alerts and address views, receives the call.
 * The Integer is unboxed before dispatch.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment;

import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryBannerAlertKt;
import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryViewKt;
import com.welderel.checkout.shipping.presentation.compose.CfgOnboardingViewKt;
import com.welderel.checkout.shipping.ui.RestrictedSlotAlertViewKt;
import com.solvelia.addressv2.addressform.presentation.composable.AddAddressAlertKt;
import com.solvelia.addressv2.addressmap.presentation.composable.AddressTextFieldKt;
import com.solvelia.addressv2.addressmap.presentation.composable.ProblemLoadingMapKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableLayoutFunction2 implements Function2 {
    public final int kind;
    public final int argument;

    /**
     * The constructor takes the captured value first and the kind second, the reverse of the field
     * order; a caller passing them in field order gets the wrong target and argument.
     */
    public ComposableLayoutFunction2(int i, int i2) {
        this.kind = i2;
        this.argument = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null, and the cast above throws if obj
        // is not a Composer.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return PaymentOptionsListV2Kt.h(this.argument, composer, intValue);
            case 1:
                return CfgDeliveryBannerAlertKt.b(this.argument, composer, intValue);
            case 2:
                return CfgDeliveryBannerAlertKt.a(this.argument, composer, intValue);
            case 3:
                return CfgDeliveryViewKt.d(this.argument, composer, intValue);
            case 4:
                return CfgOnboardingViewKt.f(this.argument, composer, intValue);
            case 5:
                return RestrictedSlotAlertViewKt.d(this.argument, composer, intValue);
            case 6:
                return RestrictedSlotAlertViewKt.b(this.argument, composer, intValue);
            case 7:
                return AddAddressAlertKt.b(this.argument, composer, intValue);
            case 8:
                return AddressTextFieldKt.a(this.argument, composer, intValue);
            // Kind 9 and any other unlisted value fall through here.
            default:
                return ProblemLoadingMapKt.b(this.argument, composer, intValue);
        }
    }
}
