/*
 * Adapts four composable entry points to Kotlin's two-argument function shape so Compose can call
 * them with a Composer and an int. Each instance stores a list, an int and a kind, and invoke
 * passes the list and stored int first, then the Composer and the unboxed Integer it receives.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.PuntosIncompatibleCartListBottomSheetKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CollapsingToolBarKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsWithCardsListKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CartComposeContent implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    /**
     * Passed unchanged as the second argument to whichever composable kind selects, ahead of the
     * Composer and the int that invoke receives.
     */
    public final int flags;
    public final List items;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing throws.
        // Kinds 0 to 2 pick a composable, and every other value renders
        // repeatPaymentOptionsWithCardsList.
        switch (this.kind) {
            case 0:
                return CartStickerViewKt.cartStickerViewEntry(this.items, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PuntosIncompatibleCartListBottomSheetKt.puntosIncompatibleCartListBottomSheet(this.items, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CollapsingToolBarKt.promotionBadgeUIComposable(this.items, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PaymentOptionsWithCardsListKt.repeatPaymentOptionsWithCardsList(this.items, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Both int parameters compile in either order, and the list comes first, then flags, then
     * kind. Swapping them silently renders the wrong composable with the wrong flags.
     */
    public CartComposeContent(List list, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.flags = i;
    }
}
