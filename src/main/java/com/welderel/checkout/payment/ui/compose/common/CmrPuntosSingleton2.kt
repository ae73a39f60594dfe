/*
 * Previews CmrPointsNotEnough with hardcoded strings for the needed-points label and the
 * current-points text.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CmrPuntosSingleton2(){
    CmrPointsNotEnough(
        notEnoughPointsLabel = "10.000",
        currentPointsText = "$2000"
    )
}
