/*
 * Wraps each one-page checkout call to OnePageDataSource in a cold Kotlin flow and feeds the raw
 * result through injected converters, returning a flow a caller collects. Each method builds the
 * same shape of chain: the data source call is emitted, then mapped with one or more converters,
 * then given an error converter. flowOn(ioDispatcher) then moves the call and every operator above
 * it onto the injected dispatcher. Last comes startFlow with ResponseState.Loading, which sits
 * below flowOn and so is not moved by it. No state is shared between calls; the converters are the
 * only collaborators each chain uses.
 */
package com.welderel.checkout.onepagecheckout.api

import com.welderel.base.utils.corounties.mapper as baseMapper
import com.welderel.base.utils.corounties.onError as baseOnError
import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.utils.mapWith
import com.welderel.checkout.base.utils.mapper
import com.welderel.checkout.base.utils.onError
import com.welderel.checkout.base.utils.startFlow
import com.welderel.checkout.base.utils.zipWith
import com.welderel.checkout.onepagecheckout.api.converters.DeliveryOptionsUpdateConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageUnitConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageUpdateDeliveryInfoConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.ResponseStateConverter
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiPrepareResponse
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequest
import com.welderel.checkout.onepagecheckout.api.model.SelectedStoreDetails
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.common.GenericErrorConverter
import core.mobile.common.ResponseState
import core.mobile.shipping.model.ApiShippingEstimateRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every dependency is constructor-supplied. The prepare, order and next-estimate converters each
 * have a matching error converter, and each chain below pairs them.
 */
class OnePageRepository(
    private val onePageDataSource: OnePageDataSource,
    private val onePageValidateConverter: OnePageValidateConverter,
    private val onePageValidateErrorConverter: OnePageValidateErrorConverter,
    private val onePagePrepareConverter: OnePagePrepareConverter,
    private val onePageUpdateDeliveryInfoConverter: OnePageUpdateDeliveryInfoConverter,
    private val onePagePrepareErrorConverter: OnePagePrepareErrorConverter,
    private val onePageOrderConverter: OnePageOrderConverter,
    private val onePageOrderErrorConverter: OnePageOrderErrorConverter,
    private val onePageNextEstimateConverter: OnePageNextEstimateConverter,
    private val onePageNextEstimateErrorConverter: OnePageNextEstimateErrorConverter,
    private val deliveryOptionsUpdateConverter: DeliveryOptionsUpdateConverter,
    private val responseStateConverter: ResponseStateConverter,
    private val unitConverter: OnePageUnitConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Because flow is cold, nothing is requested until the flow is collected, and each new
     * collection repeats the request.
     */
    fun prepare(url: String, queryMap: Map<String, String>) = flow {
        // The raw result goes through onePagePrepareConverter and then responseStateConverter.
        // That order matters, because the second converter receives the output of the first.
        emit(onePageDataSource.prepare(url, queryMap))
    }.mapper(onePagePrepareConverter)
        .mapper(responseStateConverter)
        .onError(onePagePrepareErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * apiPrepareResponse is not fetched again here. The caller must pass the prepare response it
     * already holds, because the converters below merge it with the update result.
     */
    fun updateDeliveryInfo(
        url: String,
        queryMap: Map<String, String>,
        selectedStoreDetails: SelectedStoreDetails,
        apiUpdateDeliveryInfoRequest: ApiOnePageUpdateDeliveryInfoRequest,
        apiPrepareResponse: ApiPrepareResponse,
    ) = flow {
        // The request body goes to the data source, while selectedStoreDetails only enters the
        // chain later through mapWith.
        emit(onePageDataSource.updateDeliveryInfo(url, queryMap, apiUpdateDeliveryInfoRequest))
    }
        // combines the update result with the already known prepare response
        .zipWith(flow { emit(apiPrepareResponse) }, onePageUpdateDeliveryInfoConverter)
        .mapper(onePagePrepareConverter)
        .mapWith(selectedStoreDetails, deliveryOptionsUpdateConverter)
        .onError(onePagePrepareErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * Unlike prepare, this chain has a single mapping step and no responseStateConverter stage.
     */
    fun validate(
        url: String,
        queryMap: Map<String, String>,
    ) = flow {
        emit(onePageDataSource.validate(url, queryMap))
    }.mapper(onePageValidateConverter)
        .onError(onePageValidateErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * order and orderResume share onePageOrderConverter and onePageOrderErrorConverter, so both
     * calls reach the caller in the same converted form.
     */
    fun order(
        url: String,
        queryMap: Map<String, String>,
        apiCreateOrderRequest: ApiCreateOrderRequest
    ) = flow {
        emit(onePageDataSource.order(url, queryMap, apiCreateOrderRequest))
    }.mapper(onePageOrderConverter)
        .onError(onePageOrderErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * This chain is the same as order, except that the body is an OrdersResumeRequest and the data
     * source's orderResume is called.
     */
    fun orderResume(
        url: String,
        queryMap: Map<String, String>,
        ordersResumeRequest: OrdersResumeRequest
    ) = flow {
        emit(onePageDataSource.orderResume(url, queryMap, ordersResumeRequest))
    }.mapper(onePageOrderConverter)
        .onError(onePageOrderErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * The request is passed unchanged to deliveryEstimateNext, and its result goes through the
     * next-estimate converter pair.
     */
    fun getNextDeliverySlot(
        url: String,
        queryMap: Map<String, String>,
        apiDeliveryEstimateNextRequest: ApiShippingEstimateRequest
    ) = flow {
        // The call runs on ioDispatcher because flowOn below applies to this upstream block.
        emit(onePageDataSource.deliveryEstimateNext(url, queryMap, apiDeliveryEstimateNextRequest))
    }.mapper(onePageNextEstimateConverter)
        .onError(onePageNextEstimateErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * The second argument is a header map, not a query map, and it is forwarded as is. The result
     * reuses the prepare converter pair and responseStateConverter, exactly as in prepare.
     */
    fun createPaymentIntentMethod(
        url: String,
        headers: Map<String, String>,
        body: PaymentIntentMethodRequestData
    ) = flow {
        emit(onePageDataSource.createPaymentIntentMethod(url, headers, body))
    }.mapper(onePagePrepareConverter)
        .mapper(responseStateConverter)
        .onError(onePagePrepareErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * This chain matches createPaymentIntentMethod except for the data source call. Changing
     * either prepare converter therefore affects prepare and both payment-intent methods.
     */
    fun deletePaymentIntentMethod(
        url: String,
        headers: Map<String, String>,
        body: PaymentIntentMethodRequestData
    ) = flow {
        emit(onePageDataSource.deletePaymentIntentMethod(url, headers, body))
    }.mapper(onePagePrepareConverter)
        .mapper(responseStateConverter)
        .onError(onePagePrepareErrorConverter)
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)

    /**
     * Only this method uses the base-package mapper and onError extensions instead of the checkout
     * ones.
     */
    fun removeCoupon(
        url: String,
        headers: Map<String, String>,
        body: RemoveCouponRequest
    ) = flow {
        // A new GenericErrorConverter is created each time removeCoupon builds its flow, not
        // injected like the other converters.
        emit(onePageDataSource.removeCoupon(url, headers, body))
    }.baseMapper(unitConverter)
        .baseOnError(GenericErrorConverter())
        .flowOn(ioDispatcher)
        .startFlow(ResponseState.Loading)
}
