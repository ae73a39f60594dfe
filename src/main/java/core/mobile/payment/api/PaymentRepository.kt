/*
 * Turns payment and checkout endpoints into Rx streams of ResponseState for callers. Each method
 * passes the request object from PaymentApiFetcher to coreNetwork.combinedNetworkCall, maps the
 * reply to a view state with its own converter, and turns the result into an Observable. It then
 * applies the error transformer and then the scheduling transformer, both from their factories, in
 * that order. Most methods emit Loading before the result, while the delete, post and cancel calls
 * that return ResponseState<Any> do not. The repository keeps no state of its own, and calls do
 * not depend on each other's order.
 */
package core.mobile.payment.api

import core.mobile.cart.model.apirequest.DeletePaymentIntentRequest
import core.mobile.cart.model.apirequest.payment.AboutYouGuestUserRequest
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import core.mobile.cart.model.apirequest.postdata.CaptureIntentRequest
import core.mobile.cart.model.apirequest.postdata.DeletePaymentInfo
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.ResponseState
import core.mobile.common.network.CoreNetwork
import core.mobile.common.rx.SchedulingStrategyFactory
import core.mobile.payment.converters.CaptureIntentConverter
import core.mobile.payment.converters.CreateOrderResponseViewStateConverter
import core.mobile.payment.converters.GuestUserDataViewStateConverter
import core.mobile.payment.converters.IframeURLViewStateConverter
import core.mobile.payment.converters.IndustryListViewStateConverter
import core.mobile.payment.converters.ServipagViewStateConverter
import core.mobile.payment.model.request.FacturaPostRequest
import core.mobile.payment.model.ui.Industry
import core.mobile.payment.viewstate.CaptureIntentViewState
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.payment.viewstate.GuestUserDataViewState
import core.mobile.payment.viewstate.IframeURLViewState
import core.mobile.payment.viewstate.ServipagDetailsViewState
import core.mobile.session.model.CreateOrderBody
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.softloginregister.RegisterSoftLoginUserConverter
import core.mobile.softloginregister.RegisterUserSoftLoginRequest
import io.reactivex.Observable

/*
Purpose: Performs payment API requests
Returns: ViewStates
Children: PaymentApiFetcher & payment converters
 */
class PaymentRepository(
    private val paymentApiFetcher: PaymentApiFetcher,
    private val captureIntentConverter: CaptureIntentConverter,
    private val createOrderResponseViewStateConverter: CreateOrderResponseViewStateConverter,
    private val iframeURLViewStateConverter: IframeURLViewStateConverter,
    private val servipagViewStateConverter: ServipagViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val coreNetwork: CoreNetwork,
    private val guestUserDataViewStateConverter: GuestUserDataViewStateConverter,
    private val registerSoftLoginUserConverter: RegisterSoftLoginUserConverter,
    private val industryListViewStateConverter: IndustryListViewStateConverter,
    private val errorConverterFactory: ErrorConverterFactory
) {

    //API Call->  Perform Card Capture Intent
    fun getCardCaptureIntent(
        url: String,
        payload: CaptureIntentRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CaptureIntentViewState>> {
        // The request object is built by calling the fetcher before combinedNetworkCall wraps it.
        // The converter is passed as a function object to map, so it receives the raw reply and
        // returns the ResponseState. startWith comes before the error transformer, so subscribers
        // see Loading first, and the Loading item also passes through both transformers.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.getCardCaptureIntent(url, payload, headerMap)
        ).map(captureIntentConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call->  Create Order
    fun createOrder(
        url: String,
        headerMap: Map<String, String>,
        body: CreateOrderBody?
    ): Observable<ResponseState<CreateOrderResponseViewState>> {
        // The body is nullable and goes to the fetcher unchanged, so a null order body is not
        // rejected here. The chain is the same as for card capture: Loading, then the converted
        // reply or whatever the error transformer makes of a failure.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.createOrder(url, headerMap, body)
        ).map(createOrderResponseViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call -> Commit Payment Intent Method
    fun commitPaymentIntentMethod(
        url: String,
        headerMap: Map<String, String>
    ): Observable<ResponseState<IframeURLViewState>> {
        // The reply is mapped by the iframe URL converter. A subscriber gets Loading and then one
        // converted state, unless the chain fails and the error transformer handles it.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.commitPaymentIntentMethod(url, headerMap)
        ).map(iframeURLViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call -> Register soft login user
    fun registerSoftLoginUser(
        url: String,
        registerRequest: RegisterUserSoftLoginRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CatalystLoginVS>> {
        // The register call reuses the payment pipeline but maps through the soft-login converter,
        // so its result type is CatalystLoginVS and not a payment view state.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.registerSoftLoginUser(url, registerRequest, headerMap)
        ).map(registerSoftLoginUserConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call ->  Servipag details
    fun getServipagDetails(
        url: String,
        queryParams: HashMap<String, Int>,
        headerMap: Map<String, String>
    ): Observable<ResponseState<ServipagDetailsViewState>> {
        // The query parameters have Int values and are passed to the fetcher unchanged. The map is
        // neither copied nor checked, so an empty map reaches the fetcher empty.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.getServipagDetails(url, queryParams, headerMap)
        ).map(servipagViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call-> Delete Payment Info
    fun deletePaymentInfo(
        url: String,
        payload: DeletePaymentInfo,
        headerMap: Map<String, String>
    ): Observable<ResponseState<Any>> {
        // The response body is dropped, and success is reported as a ResponseState.Success whose
        // content callers should not read. There is no startWith(Loading), so a subscriber sees
        // only the final state or the error transformer's output, and any spinner must be handled
        // by the caller.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.deletePaymentInfo(url, payload, headerMap)
        ).map { ResponseState.Success("") }
            .toObservable()
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call ->  Post Factura Details
    fun postFacturaDetails(
        url: String,
        payload: FacturaPostRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<Any>> {
        // This uses the same fire-and-forget shape as deletePaymentInfo: no Loading item, and any
        // reply is collapsed into a Success with no response data.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.postFacturaDetails(url, payload, headerMap)
        ).map { ResponseState.Success("") }
            .toObservable()
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call ->  Cancel bank payment
    fun cancelBancoWelderelPayment(
        url: String,
        headerMap: Map<String, String>
    ): Observable<ResponseState<Any>> {
        // This takes no payload, only the URL and headers. As with the other untyped calls, only
        // success or failure reaches the subscriber, and no Loading item comes first.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.cancelBancoWelderelPayment(url, headerMap)
        ).map { ResponseState.Success("") }
            .toObservable()
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call ->  Cancel Shipping Reservation
    fun cancelShippingReservation(
        url: String,
        payload: CancelReservationRequestBody,
        headerMap: Map<String, String>
    ): Observable<ResponseState<Any>> {
        // The reservation cancel body is forwarded as is. The reply content is discarded in favor
        // of a bare Success, and no Loading item is emitted.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.cancelShippingReservation(url, payload, headerMap)
        ).map { ResponseState.Success("") }
            .toObservable()
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call ->  Acerca de ti - POST
    fun aboutYouGuestUserDetails(
        url: String,
        payload: AboutYouGuestUserRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<Any>> {
        // This posts the guest user details. The server reply is not converted, so whatever the
        // endpoint returns, subscribers see only a Success or the transformed error, with no
        // Loading item first.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.aboutYouGuestUserDetails(url, payload, headerMap)
        ).map { ResponseState.Success("") }
            .toObservable()
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call ->  Acerca de ti - GET
    fun getGuestUserDetails(
        url: String,
        queryParams: HashMap<String, String>,
        headerMap: Map<String, String>
    ): Observable<ResponseState<GuestUserDataViewState>> {
        // This is the read side of the guest data posted by aboutYouGuestUserDetails. Its query
        // map has String values, and the reply goes through the guest data converter with Loading
        // emitted first.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.getGuestUserDetails(url, queryParams, headerMap)
        ).map(guestUserDataViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call-> Delete Payment Intent Method
    fun deletePaymentIntentMethods(
        url: String,
        payload: DeletePaymentIntentRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<Unit>> {
        // The explicit ResponseState<Unit> type on map is needed because without it map would
        // infer the Success subtype, and startWith(ResponseState.Loading) would then not
        // type-check. Unlike the other delete calls, this one emits Loading first and succeeds
        // with Unit.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.deletePaymentIntentMethod(url, payload, headerMap)
        ).map<ResponseState<Unit>> { ResponseState.Success(Unit) }
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }

    //API Call -> Industry List
    fun getIndustryList(
        url: String,
        headerMap: Map<String, String>
    ): Observable<ResponseState<List<Industry>>> {
        // The converter yields a ResponseState holding a list of Industry models directly, not a
        // dedicated view state class. Loading is emitted first, and the error and scheduling
        // transformers apply as in the other calls.
        return coreNetwork.combinedNetworkCall(
            paymentApiFetcher.getIndustryList(url, headerMap)
        ).map(industryListViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
            .compose(schedulingStrategyFactory.create())
    }
}
