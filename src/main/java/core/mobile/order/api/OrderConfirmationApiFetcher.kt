/*
 * Implements OrderConfirmationFetcher by passing each call straight to the Retrofit service, with
 * no mapping, caching or error handling. The returned Single runs the HTTP request only when
 * subscribed, and failures reach its subscriber.
 */
package core.mobile.order.api

import io.reactivex.Single
import core.mobile.order.model.ApiAssociateOrderResponse
import core.mobile.order.model.ApiBankInformation
import core.mobile.order.model.BankInformationPostData

class OrderConfirmationApiFetcher(private val orderConfirmationBackend: OrderConfirmationBackend) :
    OrderConfirmationFetcher {
    override fun fetchAssociateOrder(
        url: String,
        headerMap: Map<String, String>
    ): Single<ApiAssociateOrderResponse> {
        return orderConfirmationBackend.associateAccount(url, headerMap)
    }

    override fun fetchBankInformation(
        url: String,
        headerMap: Map<String, String>
    ): Single<ApiBankInformation> {
        return orderConfirmationBackend.getBankInformation(url, headerMap)
    }

    /**
     * headerMap has no default here or in the interface, so callers always pass one, even if it is
     * empty.
     */
    override fun addBankAccount(
        url: String,
        headerMap: Map<String, String>,
        bankInformationPostData: BankInformationPostData
    ): Single<ApiAddBankAccountResponse> {
        return orderConfirmationBackend.addBankAccount(url, headerMap, bankInformationPostData)
    }
}
