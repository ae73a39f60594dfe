/*
 * Decides whether a cart product is in stock by combining its shipping availability with any cart
 * alerts on its line.
 */
package core.mobile.cart.util

import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.orFalse

object CoreCartHelper {

    private fun isOutOfStockProduct(alert: Alert): Boolean {
        // Any code outside this set returns false.
        return alert.alertCode == "AL003" ||
                alert.alertCode == "AL004" ||
                alert.alertCode == "AL005" ||
                alert.alertCode == "AL006" ||
                alert.alertCode == "AL007" ||
                alert.alertCode == "BUAL001" ||
                alert.alertCode == "BUAL002"
    }

    fun isProductInStock(cartProduct: CartProduct, cartAlerts: List<Alert>): Boolean {
        var isToday = false
        val isBridal = cartProduct.customInfo?.any { it.group == "NOVIOS" }.orFalse()

        // Only shipped products without NOVIOS custom info take this check; otherwise isToday
        // stays false.
        if (cartProduct.requiresShipping && !isBridal) {
            var hdSlotToday = false
            var ccSlotToday = false

            // With no logistic info, both slot flags stay false, which forces isToday false.
            cartProduct.availabilityLogisticInfo?.let {
                hdSlotToday = it.hdTwoDayZones == false &&
                        it.hdSameDayZones == false &&
                        it.hdNextDayZones == false

                ccSlotToday = it.ccNextDayZones == false &&
                        it.ccSameDayZones == false &&
                        it.ccTwoDayZones == false
            }

            // Needs both options false and all six zone flags false; a null never equals false.
            isToday = cartProduct.availabilityShippingOptions?.isHomeDeliveryAvailable == false &&
                    cartProduct.availabilityShippingOptions?.isClickAndCollectAvailable == false && (ccSlotToday && hdSlotToday)
        }

        // An empty cartLineId falls back to listLineId when matching alerts.
        val cartLineId = if (cartProduct.cartItemId.cartLineId.isEmpty()) {
            cartProduct.cartItemId.listLineId
        } else {
            cartProduct.cartItemId.cartLineId
        }
        val isOutOfStock = cartAlerts.any {
            isOutOfStockProduct(it) && it.cartLineId == cartLineId
        }

        // For example, an AL004 alert on this line gives false even if shipping is available.
        return !isOutOfStock.orFalse() && !isToday
    }
}
