/*
 * Enumerates shipping options and gives each one a type string, display title and label, a
 * drawable icon and a delivery-flow key taken from the constants in ShippingOptionTypeKt. Lookup
 * goes by that flow key, not by the type string.
 */
package com.welderel.checkout.cart.model

import androidx.annotation.DrawableRes
import com.welderel.checkout.R

enum class ShippingOptionType(
    val type: String,
    val title: String,
    val label: String,
    @DrawableRes val icon: Int,
    val deliveryFlow: String,
) {

    EXPRESS(
        type = "Express",
        title = "Envío rápido",
        label = "Recibe en las próximas horas",
        icon = R.drawable.ic_fast_delivery,
        deliveryFlow = DELIVERY_FLOW_EXPRESS,
    ),
    STANDARD(
        type = "HomeDelivery",
        title = "Envío programado",
        label = "Recibe en los próximos días",
        icon = R.drawable.ic_home_delivery_type,
        deliveryFlow = DELIVERY_FLOW_STANDARD,
    ),
    STORE(
        type = "Store",
        title = "Retiro en tienda",
        label = "Recibe en los próximos días",
        icon = R.drawable.ic_store_green,
        deliveryFlow = DELIVERY_FLOW_STORE,
    ),
    /**
     * NONE has empty texts and icon 0, meaning no drawable resource is attached.
     */
    NONE(
        type = "",
        title = "",
        label = "",
        icon = 0,
        deliveryFlow = DELIVERY_FLOW_NONE,
    );

    companion object {

        /**
         * Matches on deliveryFlow and is case-sensitive, so getByValue("STORE") returns STORE,
         * while getByValue("Store") (the type string) returns null.
         */
        fun getByValue(value: String): ShippingOptionType? {
            return entries.firstOrNull { it.deliveryFlow == value }
        }

    }
}
