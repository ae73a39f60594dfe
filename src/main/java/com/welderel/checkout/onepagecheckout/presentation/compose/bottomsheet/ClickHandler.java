/*
 * Stores the arguments of one of three composable calls so the call can be run again later. A
 * constructor saves a kind, up to two object values, a flag and an int. invoke passes these, with
 * the composer and the unboxed change value it receives, to the store-selection view, the gift
 * card or the delivery view. The kind alone picks the target and how the two object fields are
 * cast back.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore;
import com.welderel.checkout.payment.ui.compose.common.GiftCardKt;
import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ClickHandler implements Function2 {
    public final boolean flag;
    public final Object first;
    // Selects which composable this instance recomposes.
    public final int kind;
    public final Object second;
    public final int third;

    public ClickHandler(int third, int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds other than 0 and 1, including the 2 set by the second constructor, go to the
        // delivery view. If a first or second field has the wrong type for the chosen kind, the
        // ClassCastException comes here, not in the constructor.
        switch (this.kind) {
            case 0:
                return StoreSelectionViewKt.recomposeStoreSelectionView((OnePageStore) this.first, this.flag, (Function1) this.second, this.third, (Composer) composer, ((Number) changed).intValue());
            case 1:
                return GiftCardKt.recomposeGiftCard((Function0) this.first, this.flag, (List) this.second, this.third, (Composer) composer, ((Number) changed).intValue());
            default:
                return CfgDeliveryViewKt.renderCfgDeliveryView(this.flag, (Function0) this.first, (Function0) this.second, this.third, (Composer) composer, ((Number) changed).intValue());
        }
    }

    public ClickHandler(boolean flag, Function0 first, Function0 second, int third) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
