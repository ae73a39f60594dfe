package app.handlers

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.customer.model.CustomerDetail
import com.welderel.base.utils.bindingExtensions.orFalse
import app.address.util.Success

class CustomerDetailToViewStateMapper(
    private val convertor: AddressResponseStateConverter
) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(o: Any): Any {
        val customerDetail = o as CustomerDetail
        // Null or empty addresses skip the converter and keep the detail unchanged.
        return if (customerDetail.addresses?.isNotEmpty().orFalse()) {
            // The converter's result must be Success; any other Marker makes this cast throw.
            val success = convertor.apply(customerDetail.addresses ?: emptyList()) as Success
            CustomerIdleState(
                customerDetail = customerDetail.copy(
                    addresses = success.data as List<AddressResponseV2>
                )
            )
        } else {
            CustomerIdleState(customerDetail = customerDetail)
        }
    }
}
