/*
 * Maps each shipping code string to a ShippingOption by matching ShippingType.value, keeping input
 * order and size; unknown codes become NONE options.
 */
package com.solvelia.ui.productdescription

import io.reactivex.functions.Function
import app.ui.model.ShippingOption
import app.ui.model.ShippingType

class ShippingOptionConverter : Function<List<String>, List<ShippingOption>> {
    override fun apply(input: List<String>): List<ShippingOption> {
        return input.map { value ->
            ShippingType.values().find {
                it.value == value
            }?.let {
                ShippingOption(
                    it, it.label, it.icon
                )
            } ?: ShippingOption(ShippingType.NONE, ShippingType.NONE.label, ShippingType.NONE.icon)
        }
    }
}
