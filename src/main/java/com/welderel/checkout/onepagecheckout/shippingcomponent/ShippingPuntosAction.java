/*
 * Defers one of four Compose calls as a Kotlin Function2 that receives a Composer and an Integer.
 * Both are forwarded, together with the stored action and stored int, to the target that id
 * selects.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent;

import com.welderel.checkout.payment.ui.compose.common.CmrPuntosKt;
import com.welderel.checkout.payment.ui.compose.common.PuntosSplitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ShippingPuntosAction implements Function2 {
    public final int id;
    public final Function0 action;
    public final int changed;

    /**
     * Arguments arrive as (changed, id, action), not in field order, so the first int is the value
     * forwarded and the second picks the target.
     */
    public ShippingPuntosAction(int i, int i2, Function0 function0) {
        this.id = i2;
        this.action = function0;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // Unboxing a null second argument throws NullPointerException before any target runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DeliveryDetailKt.restartOtherPersonPickupLinkView(this.action, this.changed, composer, intValue);
            case 1:
                return CmrPuntosKt.RecomposeBankValidationButton(this.action, this.changed, composer, intValue);
            case 2:
                return CmrPuntosKt.RecomposeBankValidationButtonWithPromo(this.action, this.changed, composer, intValue);
            // Any id other than 0, 1 or 2 reaches composeGoBack.
            default:
                return PuntosSplitKt.composeGoBack(this.action, this.changed, composer, intValue);
        }
    }
}
