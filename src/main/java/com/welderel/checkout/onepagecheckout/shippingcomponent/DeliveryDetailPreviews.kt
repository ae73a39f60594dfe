/*
 * Previews three shipping composables inside the app theme with fixed sample data and no-op
 * callbacks, so each renders without any screen state behind it.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import theme.AppTheme

@Preview(showBackground = true)
@Composable
private fun deliveryDetailPreview() {
    AppTheme {
        // Starts from the EMPTY option and overrides only the store-pickup fields, and the
        // trailing positional false fills the parameter after the four click handlers.
        DeliveryDetail(
            deliveryOption =
            OnePageDeliveryOption.EMPTY.copy(
                formId = "storePickUp",
                titleText = "Retira mañana. 27 de en.",
                subtitleText = "",
                descriptionText = "",
                storePickupTitle = "Chilexpress Escuela Militar",
                descriptionStringRes = R.string.other_pickup_points,
                deliveryVariantText = "$ 5",
                isSelected = true
            ),
            onDescriptionTextLinkClick = {},
            onLinkIconClick = {},
            onEditIconClick = {},
            onMainLinkClick = {},
            false
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun deliveryCostPreview() {
    AppTheme {
        // An empty prefix shows the cost with only its amount text.
        DeliveryCost(
            prefixTextStringRes = "",
            deliveryVariantText = "$ 4000"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun otherPersonPickupLinkPreview() {
    AppTheme {
        // The click handler is an empty lambda.
        OtherPersonPickupLinkView({})
    }
}
