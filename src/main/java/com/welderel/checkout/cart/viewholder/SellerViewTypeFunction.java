/*
 * Adapts one of two seller callbacks to a Kotlin Function0 that takes no argument. The stored view
 * type is the only input: invoke passes it to the footer or item callback that the selector number
 * picks and returns that callback's result.
 */
package com.welderel.checkout.cart.viewholder;

import com.welderel.checkout.cart.model.viewtype.CartViewType;
import com.welderel.checkout.cart.model.viewtype.SellerGroupFooterView;
import com.welderel.checkout.cart.model.viewtype.SellerItemView;

import kotlin.jvm.functions.Function0;

/**
 * Forwards to the seller footer or seller item callback, selected by {@link #switchingField}.
 */
public final class SellerViewTypeFunction implements Function0 {
    public final int switchingField;
    public final CartViewType viewType;

    public SellerViewTypeFunction(CartViewType viewType, int switchingField) {
        this.switchingField = switchingField;
        this.viewType = viewType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 casts the view type to SellerGroupFooterView, and any other value casts it to
        // SellerItemView. A view type of the other kind throws ClassCastException when invoked,
        // not when the function is built.
        switch (switchingField) {
            case 0: return SellerGroupFooterViewHolder$bindSellerGroupFooterUi$1$1$1$1.invoke$lambda$31$lambda$28$lambda$127((SellerGroupFooterView) this.viewType);
            default: return SellerItemsViewHolder$onBind$1$2$1$1.invoke$lambda$24$lambda$23$lambda$172((SellerItemView) this.viewType);
        }
    }
}
