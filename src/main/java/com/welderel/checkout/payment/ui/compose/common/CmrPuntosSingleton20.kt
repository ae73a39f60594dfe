/*
 * Previews PuntosIncompatibleCart with isVirtualCart true and isChecked false, using fixed labels
 * and no-op callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R

@Preview
@Composable
private fun CmrPuntosSingleton20(){
    // This is the only PuntosIncompatibleCart preview here that passes an empty
    // redeemableCmrPointsText.
    PuntosIncompatibleCart(
        discountLabel = "Canjea desde 3.000",
        redeemableCmrPointsText = "",
        redeemableCmrPointsTextColor = R.color.grey_767676,
        onTooltipClick = { },
        tooltipText = "Tooltip",
        onValueChange = { },
        isImplantCreditCard = false,
        isChecked = false,
        isVirtualCart = true
    )

}
