package app.marker

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.viewstate.address.AddressInfo
import com.solvelia.checkoutv2.viewstate.address.GetDeliveriesInfo
import com.solvelia.model.ErrorModel

data class AddressCheckoutViewState(
    val addressInfo: AddressInfo,
    val lineItemInfo: List<*>,
    val getDeliveriesInfo: GetDeliveriesInfo,
    val addDeliveriesInfo: List<*>,
    val completeDeliveriesList: List<*>,
    val errorModel: ErrorModel) : CheckoutViewState{

    /**
     * Constant per class: the empty placeholder and loaded states report the same component type.
     */
    override fun type() = CheckoutComponentType.ADDRESS_INFO_TYPE

    companion object {
        /* Define the initial status when not loaded*/
        val empty = AddressCheckoutViewState(
            AddressInfo.EMPTY,
            emptyList<Any>(),
            GetDeliveriesInfo.EMPTY,
            emptyList<Any>(),
            emptyList<Any>(),
            ErrorModel()
        )

    }

}
