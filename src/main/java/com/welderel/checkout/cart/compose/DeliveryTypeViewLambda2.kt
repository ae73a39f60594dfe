/*
 * Renders DeliveryTypeView with a fixed list of two delivery types, with express listed before
 * standard.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.runtime.Composable
import com.welderel.checkout.cart.model.ShippingOptionType

@Composable
fun DeliveryTypeViewLambda2() {
    DeliveryTypeView(
        deliveryType = listOf(
            ShippingOptionType.EXPRESS,
            ShippingOptionType.STANDARD
        )
    )
}
