package ordersuccess

import com.solvelia.checkoutv2.data.model.OrderSuccessModel

/**
 * Holds the order success data of the checkout being placed (applied coupon, added products and
 * card flags). The checkout screen hands its model in when its view is created; the view model
 * fills it when the order is placed and the success screen reads it.
 */
object OrderSuccessHolder {
    lateinit var orderSuccessModel: OrderSuccessModel

    fun setUpOrderSuccessModel(successModel: OrderSuccessModel) {
        orderSuccessModel = successModel
    }
}
