/*
 * Binds a delivery option and two stored values into a Kotlin Function1, so a caller can supply
 * the last argument later. The constructor that is used sets id and the real types behind the
 * loosely typed function and argument fields. invoke relies on that pairing when it casts them
 * back.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryGroup;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShippingOptionFunction implements Function1 {
    public final int id;
    public final Function function;
    public final Object argument;
    public final OnePageDeliveryOption option;

    /**
     * Sets id 1, so invoke treats both stored values as Function0 and the incoming argument as an
     * Integer.
     */
    public ShippingOptionFunction(OnePageDeliveryOption onePageDeliveryOption, Function0 function0, Function0 function02) {
        this.id = 1;
        this.function = function0;
        this.argument = function02;
        this.option = onePageDeliveryOption;
    }

    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ShippingViewKt$ShippingView$1.invokeGroupOptionTextAction((Function3) this.function, (OnePageDeliveryGroup) this.argument, this.option, (String) obj);
            default:
                Function0 function0 = (Function0) this.function;
                Function0 function02 = (Function0) this.argument;
                // The Integer is unboxed, so a null argument throws NullPointerException.
                return DeliveryDetailKt.onStorePickupOptionSelected(this.option, function0, function02, ((Integer) obj).intValue());
        }
    }

    /**
     * Sets id 0, which pairs a Function3 with a delivery group; invoke then expects a String
     * argument.
     */
    public ShippingOptionFunction(Function3 function3, OnePageDeliveryGroup onePageDeliveryGroup, OnePageDeliveryOption onePageDeliveryOption) {
        this.id = 0;
        this.function = function3;
        this.argument = onePageDeliveryGroup;
        this.option = onePageDeliveryOption;
    }
}
