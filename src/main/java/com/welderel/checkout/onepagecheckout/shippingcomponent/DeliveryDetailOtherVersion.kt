// A preview of DeliveryDetail from another version of the one-page delivery option (OnePageDeliveryOption with
// leadTime, slotTime, rateSource, titleCode, formattedPrices ...); uncalled, kept here out of the build.
package com.welderel.checkout.onepagecheckout.shippingcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import colors.ColorToken
import colorutils.getColorValue
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.onepagecheckout.api.model.ui.FormattedPrices
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import designsystem.ClickableLink
import app.ui5.RadioItem
import designsystem.colorResource
import designsystem.stringResource
import dimens.Dimens
import theme.ThemeFactory
import theme.ThemedContent
import uitext.styledTextComposable

/**
 * showBackground = true draws the preview on a plain background, so the row's own colors can be
 * judged. The function is private and takes no parameters, so all of its input is the literal
 * inside.
 */
@Preview(showBackground = true)
@Composable
private fun ShowDeliveryDetail() {
    // Every callback is an empty lambda, so selecting the option, changing slot or store, or
    // opening other-person pickup does nothing in the preview. actionLabel passes the resource id
    // CheckoutResourceIds.string.change, while deliveryOptionAction is the string changeSlot.
    // isClosestDay is true, promotionIds holds a single entry, and deliveryCost carries the one
    // formatted price outside formattedPrices. To see the other-person pickup link, this preview
    // needs selected set to true while type stays storePickUp and showOtherPersonPickup stays
    // true.
    ThemedContent {
        // With selected = false, this preview never shows the other-person pickup link even though
        // type is "storePickUp" and the flag is true.
        DeliveryDetail(
            deliveryOption = OnePageDeliveryOption(
                slotId = "-",
                deliveryCost = "$56.000",
                leadTime = "-",
                slotTime = "-",
                storeName = "-",
                deliveryTime = "-",
                deliveryDate = "-",
                deliveryType = "00",
                selected = false,
                actionLabel = CheckoutResourceIds.string.change,
                deliveryOptionAction = "changeSlot",
                rateSource = "-",
                leadTimeDataType = "-",
                cmrPointDemand = "-",
                cmrPointSlotSpecial = "",
                isClosestDay = true,
                extraInfo = "-",
                type = "storePickUp",
                titleCode = "+00",
                titleColor = "#000000",
                titleLabel = "-",
                title = "-",
                descriptionCode = "+00",
                description = "-",
                deliveryAddress = "",
                formattedPrices = FormattedPrices(
                    deliveryPrice = "",
                    deliveryPriceLC = "",
                    deliveryPriceLCDouble = 0.0,
                    deliveryPriceLCWithoutFormat = "0"
                ),
                promotionIds = listOf("o2o")
            ),
            onDeliveryOptionSelected = {},
            onShippingSlotChange = {},
            onShippingStoreChange = {},
            navigateAndOpenOtherPersonPickup = {},
            showOtherPersonPickup = true
        )
    }
}
