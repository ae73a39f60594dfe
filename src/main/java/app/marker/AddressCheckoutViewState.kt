/*
 * Models the address step of checkout as one snapshot that implements CheckoutViewState and
 * reports ADDRESS_INFO_TYPE. Its fields are read-only, so a change means a new instance, starting
 * from the companion's empty value.
 */
package app.marker

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.viewstate.address.AddressInfo
import com.solvelia.checkoutv2.viewstate.address.GetDeliveriesInfo
import com.solvelia.model.ErrorModel

/**
 * Both delivery lists are untyped, and deliveries filters completeDeliveriesList again on each
 * read, so [response, null, other] yields just [response].
 */
data class AddressCheckoutViewState(
    val addressInfo: AddressInfo,
    val lineItemInfo: List<com.solvelia.checkoutv2.viewstate.address.LineItemInfo>,
    val getDeliveriesInfo: GetDeliveriesInfo,
    val addDeliveriesInfo: List<Any?>,
    val completeDeliveriesList: List<Any?>,
    val errorModel: ErrorModel) : CheckoutViewState{

    override fun type() = CheckoutComponentType.ADDRESS_INFO_TYPE

    /** The cart's deliveries (the shipping info's list) as the delivery window screens take them. */
    val deliveries: List<com.solvelia.evdabex.model.AddDeliveryResponse>
        get() = completeDeliveriesList.filterIsInstance<com.solvelia.evdabex.model.AddDeliveryResponse>()

    /**
     * In empty, each field starts blank, with a default ErrorModel.
     */
    companion object {
        /* Define the initial status when not loaded*/
        val empty = AddressCheckoutViewState(
            AddressInfo.EMPTY,
            emptyList(),
            GetDeliveriesInfo.EMPTY,
            emptyList<Any>(),
            emptyList<Any>(),
            ErrorModel()
        )

    }

}
