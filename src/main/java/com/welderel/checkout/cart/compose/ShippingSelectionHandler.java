/*
 * Routes one argument by kind: kind 0 passes a ShippingOptionType on with a Function1 and a
 * Function0, and any other kind passes a Boolean with a Function2 and a ProductAndVariants.
 * onSelected has the Function supertype so one field can hold either arity, and the caller must
 * supply the pair that matches kind or the casts throw ClassCastException.
 */
package com.welderel.checkout.cart.compose;

import com.welderel.checkout.cart.model.ShippingOptionType;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingSelectionHandler implements Function1 {
    public final int kind;
    public final Function onSelected;
    public final Object extra;

    public ShippingSelectionHandler(Function onSelected, Object extra, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return BottomSheetShippingOptionKt$ShippingBottomSheet$2.selectedOptionAndDismiss((Function1) this.onSelected, (Function0) this.extra, (ShippingOptionType) value);
            default:
                return PromotionsBottomSheetKt.onVariantCheckedChange((Function2) this.onSelected, (ProductAndVariants) this.extra, (Boolean) value);
        }
    }
}
