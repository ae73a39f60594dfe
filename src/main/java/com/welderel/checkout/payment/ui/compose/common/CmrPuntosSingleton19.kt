/*
 * Shows a static Compose preview of PuntosIncompatibleCart, built only from fixed Spanish strings,
 * a grey color resource and empty lambdas.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R

@Preview
@Composable
private fun CmrPuntosSingleton19(){
    // Unlike the other two PuntosIncompatibleCart previews here, isChecked is true, while both
    // other flags stay false.
    PuntosIncompatibleCart(
        discountLabel = "Canjea desde 3.000",
        redeemableCmrPointsText = "Activa tus CMR Puntos",
        redeemableCmrPointsTextColor = R.color.grey_767676,
        onTooltipClick = { },
        tooltipText = "Tooltip",
        onValueChange = { },
        isImplantCreditCard = false,
        isChecked = true,
        isVirtualCart = false,
    )

}
