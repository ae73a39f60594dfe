package app.handlers

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.customer.model.CustomerDetail
import com.welderel.base.utils.bindingExtensions.orFalse
import app.address.util.Success

class CustomerDetailToViewStateMapper(
    private val convertor: AddressResponseStateConverter
) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(o: Any): Any {
        val customerDetail = o as CustomerDetail
        // The addresses as view states, which the sign-in and registration sheets choose from. Null or
        // empty addresses skip the converter and keep the detail unchanged.
        return if (customerDetail.addresses?.isNotEmpty().orFalse()) {
            // The converter's result must be Success; any other Marker makes this cast throw.
            val success = convertor.apply(customerDetail.addresses ?: emptyList()) as Success
            CustomerIdleState(
                customerDetail = customerDetail.copy(
                    addressListViewState = success.data as List<AddressViewState>
                )
            )
        } else {
            CustomerIdleState(customerDetail = customerDetail)
        }
    }
}
