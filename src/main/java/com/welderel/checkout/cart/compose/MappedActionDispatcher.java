/*
 * Turns a single argument into one of eight calls, chosen by the kind given at construction. The
 * object keeps no other state, so instances differ only by that number. The argument's runtime
 * type must match the case: a ShippingOptionType for 0, a CartProduct for 1, an Integer for 2 to
 * 5, and the cast types shown for 6 and for the default. Any other type throws ClassCastException.
 */
package com.welderel.checkout.cart.compose;

import com.welderel.checkout.cart.model.ShippingOptionType;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function1;

public final class MappedActionDispatcher implements Function1 {
    public final int kind;

    public MappedActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$BottomSheetShippingOptionKt$2.ignoreOptionSelection((ShippingOptionType) value);
            case 1:
                return ComposableSingletons$PromotionsBottomSheetKt$3.ignoreProductClick((CartProduct) value);
            case 2:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.positiveEnterOffset((Integer) value);
            case 3:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.negativeEnterOffset((Integer) value);
            case 4:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.negativeExitOffset((Integer) value);
            case 5:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.positiveExitOffset((Integer) value);
            case 6:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.createContentTransform((Q.o_2) value);
            default:
                return PromotionsBottomSheetKt$SecondStep$1$3.drawDivider((O0.d_2) value);
        }
    }
}
