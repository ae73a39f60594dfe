/*
 * Previews CartValueBelowMin with hardcoded discount and minimum cart total labels.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R

@Preview
@Composable
private fun CmrPuntosSingleton22(){
    // The warning comes from a string resource, resolved here because stringResource only works
    // inside a composable.
    CartValueBelowMin(
        discountLabel = "3.000",
        minCartTotalLabel = "$10.000",
        warningMessage = stringResource(id = R.string.puntos_cart_value_less_than_minimum)
    )

}
