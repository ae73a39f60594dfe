package com.solvelia.cart.core

import app.address.util.PriceFormatter
import com.solvelia.cart.model.Discount
import com.solvelia.cart.model.LineItem
import com.solvelia.cart.model.PriceX
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.database.prefrences.IPrefrenceHelper

class CartUtils {
    companion object {

        /**
         * Gets cmr channel key based on selected config either web or solveliaYa
         */
        private fun getCmrChannelBasedOnConfig(selectedConfig: String): String {
            // Any config other than these two yields an empty key.
            return if (selectedConfig == "web") {
                "cmrChannel"
            } else {
                if (selectedConfig == "solveliaYa") {
                    "solveliaYaCmrChannel"
                } else {
                    ""
                }
            }

        }

        /**
         * Getting the default seller based on the country name
         * @param iPrefrenceHelper
         * @return seller id
         */
        fun getDefaultSeller(iPrefrenceHelper: IPrefrenceHelper): String {
            // Any country name other than "cl" gets the second seller id.
            return if (iPrefrenceHelper.getCountryName() == "cl") {
                "7862721006"
            } else {
                "20508565934"
            }
        }


        /**
         * Checks is any line item has valid total price with cmr
         * @param lineItems
         * @return true if cart line has valid total price with cmr or ;
         * false if none of cart item has valid total price with cmr
         */
        fun isCartLineHasTotalPriceWithCMR(
            lineItems: List<LineItem>,
            selectedConfig: String,
            priceUtil: PriceFormatter
        ): Boolean {

            val prices = mutableListOf<PriceX>()
            lineItems.forEach {
                prices.addAll(it.variant.prices)
            }

            val containsObj = prices.find {
                it.channel?.obj?.key == getCmrChannelBasedOnConfig(selectedConfig)
            }

            // A CMR-channel price with a non-empty id is enough, and line totals are compared only
            // when no such price exists.
            if (containsObj?.id?.isNotEmpty() == true) {
                return true
            }
            // Each amount is read with its own fraction digits, and the CMR total must be strictly
            // lower, so an equal amount does not count.
            val hasTotalPriceWithCMR = lineItems.find {
                PriceFormatter.amountOf(it.totalPriceWithCMR.fractionDigits, it.totalPriceWithCMR) <
                    PriceFormatter.amountOf(it.totalPrice.fractionDigits, it.totalPrice)
            }
            if (hasTotalPriceWithCMR?.id?.isNotEmpty() == true) {
                return true
            }
            return false

        }

        /**
         * This method is just to calculate that requested cmr coupon code is valid or not
         * @param cmrCartDiscountCodes required to get cart discount codes for a particular cart
         * @return true if provided cmr coupon code is valid or false
         */
        fun isCmrCouponValid(cmrCartDiscountCodes: List<Discount>?): Boolean {
            // A null list, an empty list, or a list with no discount in state "MatchesCart" all
            // return false.
            cmrCartDiscountCodes?.let {
                if (cmrCartDiscountCodes.isEmpty()) {
                    return false
                }
                val couponCodeState =
                    cmrCartDiscountCodes.filter { it.state == "MatchesCart" }
                if (couponCodeState.isNotEmpty()) {
                    return true
                }

            }
            return false
        }

        /**
         * @param lineItems
         * @param selectedConfig
         * @return true for cmr products in cart
         */
        fun isContainsCmrProducts(lineItems: List<LineItem>, selectedConfig: String): Boolean {
            // Stops at the first price on the selected config's CMR channel.
            lineItems.forEach {
                it.variant.prices.forEach {
                    if (it.channel.obj?.key == getCmrChannelBasedOnConfig(selectedConfig)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Shows string based on the stock value
         */
        fun showStockValidationLabel(cartItem: CartItemModel): String {
            var stockMessage: String
            // The partial-stock message needs the item out of stock with some units left, and
            // every other case returns "Sin stock".
            if (!cartItem.itemIsInStock && cartItem.availableStock > 0) {

                // Weighable items show availableStock times minWeighableSaleQuantity plus
                // measureUnit, so 4 units of 0.25 read as 4 × 0.25 in that unit.
                if (cartItem.isWeighAble) {
                    stockMessage = "Solo hay #UNIT disponibles"
                    stockMessage = stockMessage.replace(
                        "#UNIT",
                        (cartItem.availableStock.times(cartItem.minWeighableSaleQuantity)).toString() + " " + cartItem.measureUnit
                    )
                } else {
                    stockMessage = "Solo hay #UNIT unidades disponibles"
                    stockMessage = stockMessage.replace("#UNIT", cartItem.availableStock.toString())
                }
            } else {
                stockMessage = "Sin stock"
            }
            return stockMessage
        }
    }

}
