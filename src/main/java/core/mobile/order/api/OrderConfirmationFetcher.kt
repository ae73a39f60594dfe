/*
 * Abstracts the order confirmation calls behind plain Singles; the two read calls default to no
 * extra headers, while adding a bank account needs an explicit header map.
 */
package core.mobile.order.api

import io.reactivex.Single
import core.mobile.order.model.ApiAssociateOrderResponse
import core.mobile.order.model.ApiBankInformation
import core.mobile.order.model.BankInformationPostData

interface OrderConfirmationFetcher {
    fun fetchAssociateOrder(url: String, headerMap: Map<String,String> = emptyMap()): Single<ApiAssociateOrderResponse>

    fun fetchBankInformation(url: String, headerMap: Map<String,String> = emptyMap()): Single<ApiBankInformation>

    fun addBankAccount(url: String, headerMap: Map<String,String>, bankInformationPostData: BankInformationPostData): Single<ApiAddBankAccountResponse>
}
