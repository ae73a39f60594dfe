/*
 * Previews PuntosIncompatibleCart with isImplantCreditCard true and both isChecked and
 * isVirtualCart false.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R

@Preview
@Composable
private fun CmrPuntosSingleton21(){
    // Labels, color and tooltip match the checked preview exactly, so the boolean flags are the
    // only difference between the two.
    PuntosIncompatibleCart(
        discountLabel = "Canjea desde 3.000",
        redeemableCmrPointsText = "Activa tus CMR Puntos",
        redeemableCmrPointsTextColor = R.color.grey_767676,
        onTooltipClick = { },
        tooltipText = "Tooltip",
        onValueChange = { },
        isImplantCreditCard = true,
        isChecked = false,
        isVirtualCart = false
    )

}
