/*
 * Holds optional installment data, which in turn holds an optional ApiAmount installment.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCMRInstallmentAmount(val data: InstallmentAmountData?) {
    @JsonClass(generateAdapter = true)
    data class InstallmentAmountData(val installment: ApiAmount?)
}
