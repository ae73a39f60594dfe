/*
 * Builds an already expanded modal sheet state and passes it, a fixed title and two sample cart
 * products to PromotionsBottomSheet with an empty add-to-cart callback.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import core.mobile.cart.model.CartProduct

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromotionsBottomSheetLambda3() {
    // The remembered state survives recompositions, and starting at Expanded opens the sheet from
    // the first frame without a show call.
    val mutableState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    PromotionsBottomSheet(
        sheetState = mutableState,
        firstStepTitle = "titulo",
        listOf(
            CartProduct.EMPTY.copy(
                cartItemId = CartProduct.EMPTY.cartItemId.copy(
                    cartLineId = "haha1"
                ),
                productName = "productName1"
            ),
            CartProduct.EMPTY.copy(
                cartItemId = CartProduct.EMPTY.cartItemId.copy(
                    cartLineId = "haha1"
                ),
                productName = "productName2"
            )
        ),
        onAddToCart = {}
    )
}
