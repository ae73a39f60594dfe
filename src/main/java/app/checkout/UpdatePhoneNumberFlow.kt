package app.checkout

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import um.k_2

class UpdatePhoneNumberFlow(
  public val repository: CheckoutRepository,
  public val request: SaveAddressRequest?,
  public val phoneNumber: String
) {
  public suspend fun collect(collector: k_2<Any?>) {
    // request may be null and is passed as is; the third argument is always true.
    val updatePhoneNumber = repository.checkoutApi.updatePhoneNumber(request, phoneNumber, true)
    collector.emit(updatePhoneNumber)
  }
}
