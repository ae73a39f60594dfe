/*
 * Wraps each delivery API call from deliveryApiFetcher in one shared reactive pipeline:
 * coreNetwork.combinedNetworkCall runs the request, a view-state converter maps the result, and
 * the stream becomes an Observable that first emits ResponseState.Loading. The error transformer
 * and then the scheduling transformer from the injected factories are composed onto every stream,
 * in that order. The class holds only its constructor dependencies, and each call returns a new
 * Observable. savePhoneNumber follows the same path but emits no Loading item and discards the
 * response body.
 */
package core.mobile.shipping.api

import io.reactivex.Observable

import core.mobile.common.ErrorConverterFactory
import core.mobile.common.ResponseState
import core.mobile.common.network.CoreNetwork
import core.mobile.common.rx.SchedulingStrategyFactory
import core.mobile.shipping.model.ApiReserveDeliveryRequest
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.SavePhoneNumberRequest
import core.mobile.shipping.viewstate.DeliveryAvailabilityStateConverter
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import core.mobile.shipping.viewstate.FAReserveDeliveryViewStateConverter
import core.mobile.shipping.viewstate.FAReservedDeliverygroupViewState
import core.mobile.shipping.viewstate.FASaveDeliveryInfoViewStateConverter
import core.mobile.shipping.viewstate.FAShippingOptionsViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import core.mobile.shipping.viewstate.FAShippingViewStateConverter

class ShippingRepository(
    private val deliveryApiFetcher: DeliveryApiFetcher,
    private val faShippingViewStateConverter: FAShippingViewStateConverter,
    private val faSaveDeliveryInfoStateConverter: FASaveDeliveryInfoViewStateConverter,
    private val faReserveGroupViewStateConverter: FAReserveDeliveryViewStateConverter,
    private val deliveryAvailabilityStateConverter: DeliveryAvailabilityStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val coreNetwork: CoreNetwork,
    private val errorConverterFactory: ErrorConverterFactory
) {

    /**
     * The converter is passed directly as the map function. startWith comes before the error
     * transformer, so the Loading item also passes through it, and the scheduling transformer is
     * composed after error conversion.
     */
    fun getDeliveryAvailability(url: String): Observable<ResponseState<DeliveryAvailabilityViewState>> =
        coreNetwork
            .combinedNetworkCall(deliveryApiFetcher.getDeliveryAvailability(url))
            .map(deliveryAvailabilityStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())

    /**
     * isUserLoggedIn defaults to null and is forwarded unchanged to getShippingEstimate, so
     * callers that omit it send null rather than false.
     */
    fun getDeliveryEstimate(
        shippingEstimateRequest: ApiShippingEstimateRequest,
        url: String,
        isUserLoggedIn: Boolean? = null
    ): Observable<ResponseState<FAShippingOptionsViewState>> {
        return coreNetwork
            .combinedNetworkCall(
                deliveryApiFetcher.getShippingEstimate(
                    url,
                    shippingEstimateRequest,
                    isUserLoggedIn
                )
            )
            .map(faShippingViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * This uses the same converter and result type as getDeliveryEstimate. Only the fetcher call
     * differs, and it takes no login flag.
     */
    fun getNextDeliverySlot(
        shippingEstimateRequest: ApiShippingEstimateRequest,
        url: String
    ): Observable<ResponseState<FAShippingOptionsViewState>> {
        return coreNetwork
            .combinedNetworkCall(
                deliveryApiFetcher.getNextShippingEstimate(
                    url,
                    shippingEstimateRequest
                )
            )
            .map(faShippingViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * headerMap is forwarded to the fetcher as it is. The repository adds and checks no headers
     * itself.
     */
    fun reserveDeliveryGroup(
        reserveDeliveryRequest: ApiReserveDeliveryRequest,
        url: String,
        headerMap: Map<String, String>
    ): Observable<ResponseState<FAReservedDeliverygroupViewState>> {
        return coreNetwork
            .combinedNetworkCall(
                deliveryApiFetcher.reserveDeliveryGroup(
                    url,
                    reserveDeliveryRequest,
                    headerMap
                )
            )
            .map(faReserveGroupViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Although this call saves, its response is mapped with faShippingViewStateConverter, so
     * callers receive the same shipping-options view state as an estimate.
     */
    fun saveDeliveryGroupForLater(
        saveForLaterRequest: ApiShippingEstimateRequest,
        url: String
    ): Observable<ResponseState<FAShippingOptionsViewState>> {
        return coreNetwork
            .combinedNetworkCall(
                deliveryApiFetcher.saveDeliveryGroupForLater(
                    url,
                    saveForLaterRequest
                )
            )
            .map(faShippingViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * userId sits before url and has a default, so callers that omit it must pass url by name. The
     * default is forwarded unchanged to the fetcher.
     */
    fun saveDeliveryInfo(
        saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest,
        userId: String = "",
        url: String
    ): Observable<ResponseState<FAShippingSaveDeliveryViewState>> =
        coreNetwork
            .combinedNetworkCall(
                deliveryApiFetcher.saveDeliveryInfo(
                    url,
                    saveDeliveryInfoRequest,
                    userId
                )
            )
            .map(faSaveDeliveryInfoStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())

    /**
     * The fetcher takes the request first and then the url, the reverse of the other calls here.
     * This stream starts with no Loading item.
     */
    fun savePhoneNumber(
        savePhoneNumberRequest: SavePhoneNumberRequest,
        url: String
    ): Observable<ResponseState<Any>> =
        coreNetwork.combinedNetworkCall(
            deliveryApiFetcher.savePhoneNumber(savePhoneNumberRequest, url)
        )
            .map {
                // The response body is ignored: every successful call yields Success with an empty
                // string as its payload.
                ResponseState.Success("")
            }
            .toObservable()
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
}
