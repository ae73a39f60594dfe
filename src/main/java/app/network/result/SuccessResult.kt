/*
 * Success variant of ResultState that wraps the phone update response; its toString labels it
 * Success.
 */
package app.network.result

import com.solvelia.customer.updatephoneoncatalyst.UpdatePhoneResponse

data class SuccessResult(
    val updatePhoneResponse: UpdatePhoneResponse
) : ResultState() {

    override fun toString(): String = "Success(updatePhoneResponse=$updatePhoneResponse)"
}
