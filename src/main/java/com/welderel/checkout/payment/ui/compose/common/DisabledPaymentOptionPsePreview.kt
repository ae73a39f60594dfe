/*
 * Shows DisabledPaymentOption for the PSE method using resource-based name and icon, with both
 * flags false, opposite to the gift card case.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R

@Composable
fun DisabledPaymentOptionPsePreview() {
    val displayName = stringResource(R.string.pse_payment_method_name_tile)
    val icon = painterResource(R.drawable.ic_pse_payment_method_icon)
    DisabledPaymentOption(displayName, icon, false, false)
}
