/*
 * Wraps the PSE service calls in cold flows that report result states. Each method builds a flow
 * that makes one request and emits its outcome. That flow goes through a converter via mapper, and
 * onError gets the factory's value. flowOn then moves all of that upstream work onto the injected
 * IO dispatcher. The result goes to startFlow with PaymentsResponseState.Loading, which runs in
 * the collector's context. Nothing is requested until a collector subscribes, and each new
 * collection repeats the request.
 */
package com.welderel.checkout.payment.repositories

import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.utils.mapper
import com.welderel.checkout.base.utils.onError
import com.welderel.checkout.base.utils.startFlow
import com.welderel.checkout.payment.converter.GenericConverterErrorFactory
import com.welderel.checkout.payment.converter.PseBanksListConverter
import com.welderel.checkout.payment.converter.UnitConverter
import com.welderel.checkout.payment.services.PseService
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PseRepository(
    private val pseService: PseService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pseBanksListConverter: PseBanksListConverter,
    private val unitConverter: UnitConverter,
    private val genericConverterErrorFactory: GenericConverterErrorFactory
) : PseRepositoryInterface {
    override fun cancelPaymentIntention(
        url: String,
        headers: Map<String, String>
    ) =
        (flow {
                // The service call returns nothing, so Unit is emitted only after it completes
                // without throwing. A failed call skips the emit, and its exception travels down
                // the chain.
                pseService.cancelPaymentIntention(url = url, headers = headers)
                emit(Unit)
            }.mapper(unitConverter)
                .onError(genericConverterErrorFactory.create())
                .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    override fun cancelShippingReservation(
        url: String,
        headers: Map<String, String>,
        body: CancelReservationRequestBody
    ) =
        (flow {
                pseService.cancelShippingReservation(url = url, headers = headers, payload = body)
                emit(Unit)
            }.mapper(unitConverter)
                .onError(genericConverterErrorFactory.create())
                .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    override fun getBanksList(
        url: String,
        headers: Map<String, String>
    ) =
        (flow {
                // Unlike the cancel calls, this emits the parsed response itself, so
                // pseBanksListConverter can turn it into the bank list state.
                val response = pseService.getBanksList(url = url, headers = headers)
                emit(response)
            }.mapper(pseBanksListConverter)
                .onError(genericConverterErrorFactory.create())
                .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)
}
