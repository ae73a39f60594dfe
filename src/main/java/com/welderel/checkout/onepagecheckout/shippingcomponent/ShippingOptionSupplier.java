/*
 * Binds a callback to a delivery group and option as a no-argument Kotlin Function0. When invoked,
 * the id picks which ShippingViewKt$ShippingView$1 helper receives them, so the work runs only
 * when the supplier is called.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryGroup;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ShippingOptionSupplier implements Function0 {
    public final int id;
    public final Function function;
    public final OnePageDeliveryGroup group;
    public final OnePageDeliveryOption option;

    /**
     * The caller's id must be 0 or 1 here. Any other value reaches the default branch, which casts
     * the stored Function3 to Function2 and throws ClassCastException.
     */
    public ShippingOptionSupplier(Function3 function3, OnePageDeliveryGroup onePageDeliveryGroup, OnePageDeliveryOption onePageDeliveryOption, int i) {
        this.id = i;
        this.function = function3;
        this.group = onePageDeliveryGroup;
        this.option = onePageDeliveryOption;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ShippingViewKt$ShippingView$1.invokeGroupOptionAction((Function3) this.function, this.group, this.option);
            case 1:
                return ShippingViewKt$ShippingView$1.invokeGroupOptionSecondaryAction((Function3) this.function, this.group, this.option);
            default:
                // Only this branch passes option before group, matching the parameter order of the
                // Function2 constructor.
                return ShippingViewKt$ShippingView$1.invokeOptionGroupAction((Function2) this.function, this.option, this.group);
        }
    }

    /**
     * Fixes id at 2, so invoke always takes the Function2 branch for suppliers built here.
     */
    public ShippingOptionSupplier(Function2 function2, OnePageDeliveryOption onePageDeliveryOption, OnePageDeliveryGroup onePageDeliveryGroup) {
        this.id = 2;
        this.function = function2;
        this.option = onePageDeliveryOption;
        this.group = onePageDeliveryGroup;
    }
}
