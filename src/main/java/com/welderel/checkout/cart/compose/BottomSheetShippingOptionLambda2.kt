/*
 * Shows an active ShippingBottomSheet with standard shipping preselected and empty proceed and
 * selection callbacks, so no action leaves it.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.runtime.Composable
import com.welderel.checkout.cart.model.ShippingOptionType

@Composable
fun BottomSheetShippingOptionLambda2() {
    ShippingBottomSheet(
        isActive = true,
        defaultOption = ShippingOptionType.STANDARD,
        proceedClick = {},
        onOptionSelect = {}
    )
}
