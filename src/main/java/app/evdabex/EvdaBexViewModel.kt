package app.evdabex

import analytics2.AnalyticsLogger
import app.config.ConfigRepository
import app.handlers.ErrorRecoveryTransformer
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.evdabex.model.DeliveryServiceResponse
import com.solvelia.evdabex.model.DeliveryWindowRequest
import com.solvelia.evdabex.model.SolveliaYa
import com.solvelia.model.ErrorModel
import com.welderel.base.datamodels.address.ErrorType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import result.state.DeliveryWindowsMapper
import result.state.LoadingState

class EvdaBexViewModel(

    val preference: IPrefrenceHelper,
    private val evdaBexApiRepository: DeliveryRepository,
    val solveliaConfiguration: ConfigRepository,
    val cartWorker: CartWorker,
    appAnalyticsManager: AnalyticsLogger,
    val storeTimingRepository: storetiming.StoreTimingRepository
) {

    private val deliveryStateSubject = PublishSubject.create<Any>()

    /** The failures of [checkCoverage], as they happen. */
    fun deliveryServicesErrors(): Observable<ErrorState> = deliveryStateSubject.ofType(ErrorState::class.java)

    fun fetchDeliveryWindows(
        storeId: String?,
        geocode: String,
        programado: Boolean?,
        pgyRef: String?,
        providerId: String?,
        callback: ResultCallback
    ) {
        val repository = evdaBexApiRepository
        val loading = Observable.just(LoadingState("Loading"))
        val apiService = repository.evdaBexApiFetcher.evdaBexApiService
        // Scheduled ("programado") deliveries use their own endpoint
        val request = if (programado == true) {
            apiService.getNextDeliveryWindowProgramado(geocode)
        } else {
            // A null programado also takes this path.
            apiService.getNextDeliveryWindow(storeId, geocode, pgyRef, providerId)
        }
        // The loading state is emitted before any mapped result. Errors pass through
        // ErrorRecoveryTransformer(6) before the configured schedulers apply.
        val stateStream = request.toObservable()
            .map(DeliveryWindowsMapper())
            .startWith(loading)
            .compose(ErrorRecoveryTransformer(6))
            .compose(repository.schedulingStrategyFactory.applySchedulers())
        stateStream.subscribe(
            RetrofitErrorHandler(callback, 1)::invoke,
            RetrofitErrorHandler(callback, 2)::invoke
        )
    }

    /**
     * The seller home's request (SellerHomeFragment.updateEvdaBex): fetchDeliveryWindows, whose answer
     * (the next windows, or null when it failed) goes to [onResult].
     */
    fun getEvdaBex(
        storeId: String?, geocode: String, programado: Boolean?, pgyRef: String?, providerId: String?,
        onResult: (Any?) -> Unit
    ) = fetchDeliveryWindows(storeId, geocode, programado, pgyRef, providerId, object : ResultCallback {
        override fun onSuccess(result: Any?) = onResult(result)
        override fun onFailure(message: String?, errorModel: ErrorModel?) = onResult(null)
    })

    /**
     * Loads the delivery windows of the current cart as store models for the delivery window
     * screen; restricted asks for the windows that also take the cart's restricted products
     * (includeRestricted). The callback gets the list, or the failure with its parsed error body.
     */
    fun getDeliveryWindows(callback: ResultCallback?, restricted: Boolean) {
        val repository = evdaBexApiRepository
        val request = DeliveryWindowRequest(solveliaConfiguration.getCartId().orEmpty())
        repository.evdaBexApiFetcher.getDeliveryWindowsResponse(request, false, restricted)
            .toObservable()
            .compose(repository.schedulingStrategyFactory.applySchedulers())
            .subscribe(
                { windows -> callback?.onSuccess(windows) },
                { error -> callback?.let { RetrofitErrorHandler(it, 2).invoke(error) } }
            )
    }

    /** The SolveliaYa services of the address last confirmed (empty when it has none). */
    @set:JvmName("assignSolveliaYaList")
    var solveliaYaList: List<SolveliaYa>? = null

    /** Whether the delivery channel was set from the last confirmed address. */
    @set:JvmName("assignChannelEnabled")
    var isChannelEnabled: Boolean = false

    /**
     * The delivery services at a point ("latitude,longitude"), i.e. whether the address is covered;
     * the callback gets the answer, or the failure with its parsed error body.
     */
    fun checkCoverage(latitude: Double, longitude: Double, callback: CoverageCallback<DeliveryServiceResponse>) {
        val forward = object : ResultCallback {
            override fun onSuccess(result: Any?) = callback.onSuccess(result as DeliveryServiceResponse?)
            override fun onFailure(message: String?, errorModel: ErrorModel?) {
                // a parsed backend answer is a server error, anything else unknown (GUESS)
                deliveryStateSubject.onNext(ErrorState(if (errorModel != null) ErrorType.SERVER else ErrorType.UNKNOWN, errorModel))
                callback.onFailure(message.orEmpty(), errorModel)
            }
        }
        evdaBexApiRepository.evdaBexApiFetcher.evdaBexApiService.getAvailableDeliveryServices("$latitude,$longitude")
            .toObservable()
            .compose(evdaBexApiRepository.schedulingStrategyFactory.applySchedulers())
            .subscribe({ forward.onSuccess(it) }, RetrofitErrorHandler(forward, 2)::invoke)
    }

    fun fetchDeliveryServices(latitude: Double, longitude: Double, callback: CoverageCallback<DeliveryServiceResponse>) =
        checkCoverage(latitude, longitude, callback)

    /** Keeps the zones and service ids of a confirmed address's coverage answer in the stored configurations. */
    fun saveResponse(response: DeliveryServiceResponse?) = solveliaConfiguration.updateZones(response, null)

    fun setDeliveryServiceResponse(response: DeliveryServiceResponse?) = saveResponse(response)

    fun setSolveliaYaList(list: List<SolveliaYa>?) { solveliaYaList = list }

    fun setSolveliaYaCoverage(list: List<SolveliaYa>?) = setSolveliaYaList(list)

    fun setSolveliaYaEnabled(enabled: Boolean) { isChannelEnabled = enabled }

    fun setChannelUpdated(updated: Boolean) = setSolveliaYaEnabled(updated)
}
