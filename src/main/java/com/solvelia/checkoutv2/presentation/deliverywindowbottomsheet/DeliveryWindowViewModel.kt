/*
 * Turns delivery windows into HomeDeliveryOptionItemModel rows, either from a cart response or
 * from separate line item and delivery lists. Each getHomeDeliveryModel overload first calls its
 * matching sortBySeller to keep only the windows that carry one of the cart's SKUs. It then
 * formats each window's start and end into display text, using a DateFormatter2 built from
 * prefrenceHelper. The two paths differ only in where the inputs come from and in how null
 * variants and SKUs are handled.
 */
package com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet

import com.solvelia.cart.model.CartsListResponse
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.ui.checkout.checkoutfrag.model.HomeDeliveryOptionItemModel
import app.address.util.DateFormatter2

class DeliveryWindowViewModel(val prefrenceHelper: PrefrenceHelper) : BaseViewModel3() {

    /**
     * Filters rather than sorts. A window is kept when any of its line items has a product equal
     * to a cart SKU. Windows are ordered by the first SKU they match, and each is added once, by
     * equals. Example: SKUs [A, B], W1 holds B and W2 holds A, so the result is [W2, W1]. A null
     * window list gives an empty result.
     */
    private fun sortBySeller(deliveryWindowList: List<AddDeliveryResponse>?
                             ,
                             categoriesRespository: CartsListResponse)
    : List<AddDeliveryResponse>{
        val selectedDeliveryWindow: MutableList<AddDeliveryResponse> = mutableListOf()
        var selectedSkuList: MutableList<String?> = mutableListOf()
        categoriesRespository.lineItems.forEach {
            // Null SKUs are added too. A null SKU matches only a line whose product is also null.
            selectedSkuList.add(it.variant.sku)
        }

        selectedSkuList.forEach {

            deliveryWindowList?.forEach { deliveryWindow ->

                deliveryWindow.lineItems?.forEach { line ->

                    if (line.product==it){

                        if(!selectedDeliveryWindow.contains(deliveryWindow)){

                            selectedDeliveryWindow.add(deliveryWindow)
                        }
                    }
                }
            }
        }
        return selectedDeliveryWindow
    }

    fun getHomeDeliveryModel(categoriesRespository: CartsListResponse): MutableList<HomeDeliveryOptionItemModel> {
        // A cart without shipping info yields a null list, and so no rows.
        val deliveryWindowList = categoriesRespository.shippingInfo?.deliveries

        val selectedDeliveries: List<AddDeliveryResponse> = sortBySeller(deliveryWindowList,categoriesRespository)

        val dateFormatter = DateFormatter2(prefrenceHelper)

        val items: MutableList<HomeDeliveryOptionItemModel> = mutableListOf()

        for(deliveryWindow in selectedDeliveries){
            val strTime = dateFormatter.formatDateWithPattern(deliveryWindow.startDateTime, "HH:mm")
            val endTime = dateFormatter.formatDateWithPattern(deliveryWindow.endDateTime, "HH:mm")
            // A formatted time that comes back null falls back to an empty string rather than
            // null.
            val time = getStringTime(strTime?: "",endTime?: "")

            // Built from the same times and pattern as the slot text, so the cost slot holds the
            // same range.
            val strCostTime :String = dateFormatter.formatDateWithPattern(deliveryWindow.startDateTime, "HH:mm")?:""
            val endCostTime : String= dateFormatter.formatDateWithPattern(deliveryWindow.endDateTime, "HH:mm")?:""
            val costTime = getStringTime(strCostTime,endCostTime)

            val model = HomeDeliveryOptionItemModel()

            // Uses the day label pattern EEEE dd/MM. Unlike the slot texts, it is left null when
            // formatting returns null.
            model.currentTime = dateFormatter.formatDateWithPattern(deliveryWindow.startDateTime,"EEEE dd/MM")
            model.deliveryWindow = deliveryWindow
            model.deliveryWindowSlot.set(time)
            model.deliveryWindowCostSlot.set(costTime)
            model.deliveryWindowName.set(deliveryWindow.pickingCenterName)
            items.add(model)

        }
        return items
    }

    /**
     * Example: 09:00 and 13:00 give "09:00 a 13:00 hs.". Two empty inputs still give " a  hs.".
     */
    private fun getStringTime(strTime: String, endTime: String): String = "$strTime a $endTime hs."

    /**
     * Same filtering as the cart overload, except that line items without a variant or SKU are
     * skipped. As a result, null never matches a line's product here.
     */
    private fun sortBySeller(
        deliveryWindowList: List<AddDeliveryResponse>?, lineItemsList: List<LineItem>?
    ): List<AddDeliveryResponse> {

        val selectedDeliveryWindow: MutableList<AddDeliveryResponse> = mutableListOf()

        var selectedSkuList: MutableList<String> = mutableListOf()

        lineItemsList?.forEach {

            val variant = it.variant
            if (variant != null)
                variant.sku?.let { sku -> selectedSkuList.add(sku) }
        }

        selectedSkuList.forEach {

            deliveryWindowList?.forEach { deliveryWindow ->

                deliveryWindow.lineItems?.forEach { line ->

                    if (line.product == it) {

                        if (!selectedDeliveryWindow.contains(deliveryWindow)) {

                            selectedDeliveryWindow.add(deliveryWindow)
                        }
                    }
                }
            }
        }
        return selectedDeliveryWindow
    }

    fun getHomeDeliveryModel(
        lineItemsList: List<LineItem>?, deliveriesList: List<AddDeliveryResponse>
    ): MutableList<HomeDeliveryOptionItemModel> {

        // An empty deliveriesList, or a null or empty lineItemsList, produces no rows.
        val selectedDeliveries = sortBySeller(deliveriesList, lineItemsList)
        val dateFormatter = DateFormatter2(prefrenceHelper)

        val items: MutableList<HomeDeliveryOptionItemModel> = mutableListOf()

        for (deliveryWindow in selectedDeliveries) {

            val strTime =
                dateFormatter.formatDateWithPattern(deliveryWindow.startDateTime, "HH:mm")
            val endTime =
                dateFormatter.formatDateWithPattern(deliveryWindow.endDateTime, "HH:mm")
            val time = getStringTime(strTime ?: "", endTime ?: "")

            val strCostTime: String = dateFormatter.formatDateWithPattern(
                deliveryWindow.startDateTime, "HH:mm"
            ) ?: ""
            val endCostTime: String =
                dateFormatter.formatDateWithPattern(deliveryWindow.endDateTime, "HH:mm") ?: ""
            val costTime = getStringTime(strCostTime, endCostTime)

            val model = HomeDeliveryOptionItemModel()

            // Same day label as the cart path. It may also stay null.
            model.currentTime = (
                dateFormatter.formatDateWithPattern(
                    deliveryWindow.startDateTime, "EEEE dd/MM"
                )
            )
            model.deliveryWindow = deliveryWindow
            model.deliveryWindowSlot.set(time)
            model.deliveryWindowCostSlot.set(costTime)
            model.deliveryWindowName.set(deliveryWindow.pickingCenterName)
            items.add(model)
        }
        return items
    }
}
