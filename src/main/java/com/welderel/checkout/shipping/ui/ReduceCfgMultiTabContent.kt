/*
 * Renders the delivery-together choice and asks the fragment for shipping options that match
 * whichever side the user picks.
 */
package com.welderel.checkout.shipping.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryView

@Composable
internal fun ReduceCfgMultiTabContent(
    fragment: ShippingDeliveryOptionsFragment,
) {
    // Seeded once from the view model, because remember has no keys and later view-state changes
    // will not reset the local choice.
    val deliveryTogether = remember { mutableStateOf(fragment.deliveryOptionsViewModel.reduceCfgViewState.deliveryTogether) }
    CfgDeliveryView(
        deliveryTogether.value,
        {
            // The local state changes first, so the view redraws with the new choice whatever the
            // fetch does.
            deliveryTogether.value = true
            fragment.getShippingOptionsWithDeliveryTogether(true)
        },
        {
            deliveryTogether.value = false
            fragment.getShippingOptionsWithDeliveryTogether(false)
        }
    )
}
