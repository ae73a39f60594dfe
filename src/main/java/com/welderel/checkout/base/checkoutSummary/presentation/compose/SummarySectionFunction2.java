/*
 * Captures every argument of one of four summary composables so it can be re-run on recomposition
 * with a fresh Composer: header price, delivery options, discounts or products. The fields are
 * loosely typed. invoke casts primary, secondary and callback back to each target's parameter
 * types and unboxes the Integer flags. Two constructors exist because the header price view takes
 * its arguments in a different order from the three section views.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo.DeliveryOptionsViewKt;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.discount.DiscountsViewKt;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.products.ProductsViewKt;

import core.mobile.cart.model.DeliveryOptionsData;
import core.mobile.cart.model.DiscountData;
import core.mobile.cart.model.ProductsData;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Recomposition lambda for the summary sections, selected by kind.
public final class SummarySectionFunction2 implements Function2 {
    public final int kind;
    public final int index;
    /**
     * primary holds a String for kind 0, and DeliveryOptionsData, DiscountData or ProductsData for
     * kinds 1, 2 and 3 respectively.
     */
    public final Object primary;
    public final boolean primaryFlag;
    /**
     * secondary holds a String for kind 0 and a Modifier for every other kind.
     */
    public final Object secondary;
    public final boolean secondaryFlag;
    /**
     * callback must be a Function1 for kinds 0 and 2 and a Function0 for kinds 1 and 3. A mismatch
     * surfaces only when invoke casts it.
     */
    public final Function callback;
    public final int changed;
    public final int defaultMask;

    /**
     * This constructor stores a Modifier in secondary, so it suits kinds 1 to 3. Kind 0 casts
     * secondary to String and would throw ClassCastException.
     */
    public SummarySectionFunction2(int index, Object primary, boolean primaryFlag, Modifier modifier, boolean secondaryFlag, Function callback, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.index = index;
        this.primary = primary;
        this.primaryFlag = primaryFlag;
        this.secondary = modifier;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Always sets kind 0 and takes index after the callback, matching the header price call's
     * parameter order in invoke.
     */
    public SummarySectionFunction2(String text, boolean primaryFlag, String secondaryText, boolean secondaryFlag, Function1 callback, int index, int changed, int defaultMask) {
        this.kind = 0;
        this.primary = text;
        this.primaryFlag = primaryFlag;
        this.secondary = secondaryText;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
        this.index = index;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the second argument, so a null flags value throws
        // NullPointerException. Kinds above 3 take the products branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The header price view gets index after the callback, right before the two masks
                // and the Composer.
                return SummaryHeaderPriceViewKt.recomposeSummaryHeaderPriceView((String) this.primary, this.primaryFlag, (String) this.secondary, this.secondaryFlag, (Function1) this.callback, this.index, this.changed, this.defaultMask, composer, flags);
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                // In the section views index comes first, and the captured masks follow the
                // callback, ahead of the Composer and flags.
                return DeliveryOptionsViewKt.DeliveryOptionsView(this.index, (DeliveryOptionsData) this.primary, this.primaryFlag, (Modifier) this.secondary, this.secondaryFlag, (Function0) this.callback, this.changed, this.defaultMask, composer2, flags2);
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                // The discounts view is the only section view whose callback is cast to Function1;
                // the delivery and products branches cast it to Function0.
                return DiscountsViewKt.DiscountsView(this.index, (DiscountData) this.primary, this.primaryFlag, (Modifier) this.secondary, this.secondaryFlag, (Function1) this.callback, this.changed, this.defaultMask, composer3, flags3);
            default:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                return ProductsViewKt.ProductsView(this.index, (ProductsData) this.primary, this.primaryFlag, (Modifier) this.secondary, this.secondaryFlag, (Function0) this.callback, this.changed, this.defaultMask, composer4, flags4);
        }
    }
}
