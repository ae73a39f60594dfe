/*
 * Turns order confirmation calls into Observable streams of ResponseState. Each public method
 * follows one pipeline: fetch a Single, map the response through a view state converter, emit
 * Loading before the result, apply the transformer from errorConverterFactory, then pass the
 * stream with the scheduling strategy factory to StringBuilderAppender.applyScheduling and return
 * its result. Nothing is requested until the returned stream is subscribed.
 */
package core.mobile.order.api

import helpers.StringBuilderAppender
import io.reactivex.Observable
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.ResponseState
import core.mobile.common.rx.SchedulingStrategyFactory
import core.mobile.order.model.BankAccountDetails
import core.mobile.order.model.BankInformationPostData
import core.mobile.order.viewstate.AddBankAccountViewState
import core.mobile.order.viewstate.AssociateOrderViewState
import core.mobile.order.viewstate.BankInformationSpinnerDataViewState
import core.mobile.order.viewstateconverter.AddBankAccountViewStateConverter
import core.mobile.order.viewstateconverter.BankInformationSpinnerDataViewStateConverter
import core.mobile.order.viewstateconverter.FAAssociateOrderViewStateConverter

class OrderConfirmationRepository(private val fetcher: OrderConfirmationFetcher,
                                  private val associateOrderViewStateConverter: FAAssociateOrderViewStateConverter,
                                  private val schedulingStrategyFactory: SchedulingStrategyFactory,
                                  private val errorConverterFactory: ErrorConverterFactory) {

    fun associateOrder(url: String, headerMap: Map<String,String> = emptyMap()): Observable<ResponseState<AssociateOrderViewState>> {
        // startWith comes before compose, so the error transformer also sees Loading, and the
        // request is subscribed only after Loading has been emitted.
        val observable = fetcher.fetchAssociateOrder(url, headerMap).map(associateOrderViewStateConverter).toObservable().startWith(ResponseState.Loading).compose(errorConverterFactory.create())
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, observable, "compose(...)")
    }

    /**
     * These two converters are created once with the repository and reused by every call, unlike
     * the associate order converter, which is injected.
     */
    private val bankInformationSpinnerDataViewStateConverter = BankInformationSpinnerDataViewStateConverter()

    private val addBankAccountViewStateConverter = AddBankAccountViewStateConverter()

    fun getBankInformationSpinnerData(url: String, headerMap: Map<String,String> = emptyMap()): Observable<ResponseState<BankInformationSpinnerDataViewState>> {
        val observable = fetcher.fetchBankInformation(url, headerMap).map(bankInformationSpinnerDataViewStateConverter).toObservable().startWith(ResponseState.Loading).compose(errorConverterFactory.create())
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, observable, "compose(...)")
    }

    fun postBankAccountData(url: String, bankAccountDetails: BankAccountDetails, headerMap: Map<String,String> = emptyMap()): Observable<ResponseState<AddBankAccountViewState>> {
        // The raw BankAccountDetails is wrapped in BankInformationPostData, which becomes the
        // request body.
        val observable = fetcher.addBankAccount(url, headerMap, BankInformationPostData(bankAccountDetails)).map(addBankAccountViewStateConverter).toObservable().startWith(ResponseState.Loading).compose(errorConverterFactory.create())
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, observable, "compose(...)")
    }
}
