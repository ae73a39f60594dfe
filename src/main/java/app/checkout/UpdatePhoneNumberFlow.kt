package app.checkout

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import kotlinx.coroutines.flow.FlowCollector

class UpdatePhoneNumberFlow(
  public val repository: CheckoutRepository,
  public val request: SaveAddressRequest?,
  public val phoneNumber: String
) {
  public suspend fun collect(collector: FlowCollector<Any?>) {
    // The service needs the request (a null one fails the call); the third argument is always true.
    val updatePhoneNumber = repository.checkoutApi.updatePhoneNumber(request!!, phoneNumber, true)
    collector.emit(updatePhoneNumber)
  }
}
