/*
 * Shows DisabledPaymentOption for the gift card, with its name and icon resolved from resources
 * inside composition and both flags set true.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R

@Composable
fun DisabledPaymentOptionGiftCardPreview() {
    val displayName = stringResource(R.string.gift_card_payment_option_name)
    val icon = painterResource(R.drawable.ic_gift_card_en)
    DisabledPaymentOption(
        displayName,
        icon,
        true,
        true
    )
}
