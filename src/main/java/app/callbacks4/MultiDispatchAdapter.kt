package app.callbacks4

import analytics2.AnalyticsEventType
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import apicallbacks.ApiCallback
import apierrors.ApiError
import cameraconfig.ConfigOption
import cameraconfig.MutableOptions
import cameraconfig.SessionConfig
import cameraconfig.SurfaceClosedException
import cameracore.SessionErrorListener
import cameraimpl.CameraImpl
import cameraimpl.Strings
import captureoptions.CaptureRequestOptions
import com.solvelia.order.model.OrderHistoryResponse
import com.solvelia.ui.pdp.PDPAPIService
import components.LoaderComponent
import connectivity.NetworkMonitor
import customer.CustomerCallback
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import customer.CustomerLoadingState
import customer.CustomerStateListener
import dependencies.Dependency
import failures.Failures
import futures.FutureListener
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import app.orders.state.ErrorState
import loadstate.IdleState
import loadstate.LoadingNavigator
import loadstate.LoadingState
import loadstate.LoadingViewModel
import loadstate.StateListener
import logging.LogTree
import netlogging.NetworkLogConfig
import okhttp3.Headers
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platformutils.CameraExecutors
import platformutils.CameraLog
import platformutils.ServicesLog
import pools.PooledRequest
import providers.ValueProvider
import servicecallbacks.ServiceResponseCallback
import servicerequests.RequestRunnable
import surfaces.SurfaceClosedNotifier
import tasks.CanceledListener
import tasks.CompleteListener
import tasks.SuccessListener
import tasks.TaskResult
import tasks.TaskSource
import viewstate.ViewStateCallback
import waitingroom.RetryRunnable
import waitingroom.WaitingRoomProvider

// Shared callback implementation; `kind` selects which behaviour `target` backs.
class MultiDispatchAdapter(
    val target: Any?,
    val kind: Int
) : ApiCallback<Any?>,
    CompleteListener,
    ValueProvider<Any?>,
    StateListener,
    CustomerStateListener,
    SuccessListener<Any?>,
    FutureListener<Any?> {

    override fun onApiError(error: ApiError) {
    }

    override fun onError(error: ErrorState) {
        (target as LoadingViewModel).setIsLoading(false)
    }

    override fun onLoading(loading: LoadingState) {
        (target as LoadingViewModel).setIsLoading(true)
    }

    override fun onIdle(idle: IdleState) {
        val viewModel = target as LoadingViewModel
        viewModel.setIsLoading(false)
        // The navigator may be absent. Loading is cleared either way.
        val navigator = viewModel.getNavigator() as LoadingNavigator?
        if (navigator != null) {
            navigator.onLoadFinished()
        }
    }

    fun headersToJson(headers: Headers): JSONArray {
        val array = JSONArray()
        for (pair in headers) {
            val json = JSONObject()
            val locale = Locale.ENGLISH
            // Key and value are lowercased with a fixed English locale so the output does not
            // change with the device locale.
            val key = pair.first.lowercase(locale)
            val value = pair.second.lowercase(locale)
            try {
                json.put("key", key)
                json.put("value", value)
            } catch (e: JSONException) {
            }
            // Headers whose name matches any excluded pattern are left out.
            var excluded = false
            for (pattern in (target as NetworkLogConfig).excludedHeaderPatterns as ArrayList<Pattern>) {
                // find() matches anywhere in the lowercased name, so a pattern "auth" also
                // excludes "authorization".
                if (pattern.matcher(key).find(0)) {
                    excluded = true
                }
                pattern.toString()
            }
            if (!excluded) {
                array.put(json)
            }
        }
        return array
    }

    override fun onCustomerIdle(idle: CustomerIdleState) {
        (target as CustomerCallback).onSuccess(idle.data)
    }

    override fun onCustomerError(error: CustomerErrorState) {
        (target as CustomerCallback).onFailure(error.cause)
    }

    override fun onCustomerLoading(loading: CustomerLoadingState) {
    }

    override fun onComplete(task: TaskResult) {
        if (!task.isSuccessful()) {
            val source = target as TaskSource
            val exception = task.failure()
            // An unsuccessful task must carry a failure. A null failure throws here instead of
            // reaching the source.
            source.fail(exception!!)
        }
    }

    override fun onFailure(errorMsg: String) {
        val fragment = target as OrderHistoryFragment
        val analyticsManager = fragment.appAnalyticsManager
        val eventType = AnalyticsEventType.APP_UPDATE
        analyticsManager.logEvent("myorders_loadfail", "error", Bundle())
        fragment.ordersViewModel().isLoading().update(false)
        fragment.ordersViewModel().isPaginating.update(false)
        fragment.ordersViewModel().errorMessage.update(errorMsg)
        fragment.isRequesting = false
        // The loading flags and the error message are always updated. The snackbar appears only
        // while the screen is visible.
        if (fragment.ordersViewModel().screenState.isVisible) {
            fragment.showSnackbar(errorMsg)
        }
        LogTree.debug()
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> {
                val response = o as OrderHistoryResponse?
                val fragment = target as OrderHistoryFragment
                fragment.ordersViewModel().isLoading().update(false)
                fragment.ordersViewModel().isPaginating.update(false)
                fragment.ordersViewModel().isRefreshing.update(false)
                if (response != null) {
                    // The next offset is total + 1. With total 2 it is 3, which is below 4, so a
                    // first page that small triggers one more request in load mode 1.
                    fragment.nextOffset = response.total + 1
                    // When the server reports total equal to offset, an empty page does not touch
                    // orders already shown.
                    if (response.total == response.offset) {
                        val results = response.results
                        if (results.isNullOrEmpty() && fragment.ordersViewModel().orders.isNotEmpty()) {
                            return
                        }
                    }
                    val viewModel = fragment.ordersViewModel()
                    val results = response.results
                    // Page 1 passes true, and later pages pass false.
                    viewModel.addOrders(results ?: emptyList(), fragment.requestPage == 1)
                    fragment.isRequesting = false
                    if (fragment.requestPage == 1 && fragment.nextOffset < 4) {
                        fragment.loadMode = 1
                        fragment.extraLoadCount++
                        fragment.orderListAdapter
                        OrderHistoryFragment.requestOrders(fragment)
                    }
                }
                return
            }
            24 -> {
                (target as CanceledListener).onCanceled()
                return
            }
            else -> return
        }
    }

    fun requestToJson(request: Request): JSONObject {
        val host = request.url.toUrl().host
        val iterator = ((target as NetworkLogConfig).hostFilters as ArrayList<*>).iterator()
        if (iterator.hasNext()) {
            throw Failures.unexpected(iterator)
        }
        val method = request.method
        val json = JSONObject()
        try {
            // Only the URL host, the method and the headers come from the request. The
            // response-side fields hold -1 or empty placeholders.
            json.put("protocol", "")
            json.put("requestUrl", host)
            json.put("httpVerb", method)
            json.put("httpStatusCode", "-1")
            json.put("callDurationMs", -1)
            json.put("responseSizeBytes", -1)
            json.put("sentRequestAt", -1)
            json.put("receivedResponseAt", -1)
            json.put("requestHeaders", headersToJson(request.headers))
            json.put("throwableMessage", "")
            return json
        } catch (e: JSONException) {
            e.printStackTrace()
            return json
        }
    }

    fun sendRequest(request: PooledRequest, callback: ServiceResponseCallback) {
        val monitor = NetworkMonitor.instance
        val connectivityManager = NetworkMonitor.connectivityManager
        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetwork
            val hasCapability = if (activeNetwork != null) {
                // Capability 12 is the platform's internet capability. Having no active network
                // counts as offline.
                connectivityManager.getNetworkCapabilities(activeNetwork)?.hasCapability(12) ?: false
            } else {
                false
            }
            if (!hasCapability) {
                ServicesLog.warning("Services", "d", "The Android device is offline.")
                callback.onResult(null)
                return
            }
        } else {
            // Without a ConnectivityManager the offline check is skipped and the request is still
            // submitted.
            ServicesLog.error("Services", "d", "ConnectivityManager instance is null. Unable to the check the network condition.")
        }
        // A rejected or failed submit is logged, and the callback gets null. Callers therefore see
        // the same result for offline and for failed dispatch.
        try {
            (target as ThreadPoolExecutor).submit(RequestRunnable(this, request, callback))
            return
        } catch (e: Exception) {
            ServicesLog.failure(
                "Services", "d",
                Strings.concat(
                    "Failed to send request for (", request.label as String, ") [",
                    e.localizedMessage ?: e.message, "]"
                )
            )
            callback.onResult(null)
            return
        }
    }

    /**
     * The view is hidden with GONE only while it has a parent. The state callback is notified with
     * 0 either way.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = 8
        }
        (target as ViewStateCallback).onStateChanged(0)
    }

    fun onQueueError(code: Int, message: String) {
        val provider = target as WaitingRoomProvider
        val running = provider.running
        val reporter = provider.reporter
        Log.v("WaitingRoomProvider", "Error: " + code + ": " + message)
        // Any 4xx code stops the queue at once and is never retried. Other codes fall through to
        // the backoff below.
        if (code >= 400 && code < 500) {
            reporter.reportStatus(2, "Error " + message + " (" + code + ")")
            running.set(false)
            return
        }
        // Retry with a doubling delay until it reaches ten seconds.
        if (provider.retryDelay < 10) {
            // Retries wait 1, 2, 4 and then 8 seconds, doubling after each post. The next error
            // finds 16, which is not below 10, so it resets the delay to 1 and stops with status
            // 4.
            Handler().postDelayed(RetryRunnable(provider, 0), (provider.retryDelay * 1000).toLong())
            provider.retryDelay *= 2
            return
        }
        provider.retryDelay = 1
        running.set(false)
        reporter.reportStatus(4, "Error! Queue is unavailable.")
    }

    fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?) {
        val baseOption = CaptureRequestOptions.baseOption
        // The option id is built from the key name. For example, key "android.control.aeMode"
        // gives "camera2.captureRequest.option.android.control.aeMode".
        val id = "camera2.captureRequest.option." + key.name
        val option = ConfigOption(id, Any::class.java, key)
        (target as MutableOptions).insertOption(option, value)
    }

    /**
     * A null dependency throws immediately instead of being returned.
     */
    override fun get(): Any {
        val dependency = (target as ValueProvider<*>).get() as Dependency?
        if (dependency == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return dependency
    }

    constructor(pdpapiService: PDPAPIService) : this(pdpapiService, 15)

    constructor(kind: Int) : this(
        when (kind) {
            // The picking and picked lists are identical, and so are the delivered and cancelled
            // lists.
            10 -> mapOf(
                "delivery-shipped" to listOf(
                    "donde-esta-mi-pedido-camino-logeado",
                    "agregar-eliminar-productos-camino-logeado", "doble-cobro-camino-logeado",
                    "cobro-monto-no-corresponde-camino-logeado", "no-aplico-descuento-camino-logeado",
                    "cambiar-fecha-entrega-camino-logeado", "cancelar-pedido-error-direccion-camino-logeado",
                    "cancelar-pedido-productos-no-disponibles-camino-logeado",
                    "cancelar-pedido-por-retraso-camino-logeado", "dejar-indicacion-entrega-camino-logeado",
                    "reportar-problema-personal-atencion-camino-logeado"
                ),
                "delivery-pending" to listOf(
                    "no-aplico-descuento-pendiente-logeado",
                    "donde-esta-mi-pedido-pendiente-logeado", "agregar-eliminar-productos-pendiente-logeado",
                    "cobro-monto-no-corresponde-pendiente-logeado",
                    "cancelar-pedido-error-direccion-pendiente-logeado",
                    "cancelar-pedido-productos-no-disponibles-pendiente-logeado",
                    "reportar-problema-personal-atencion-pendiente-logeado",
                    "cancelar-pedido-por-retraso-pendiente-logeado", "doble-cobro-pendiente-logeado",
                    "dejar-indicacion-entrega-pendiente-logeado", "cambiar-fecha-entrega-pendiente-logeado"
                ),
                "delivery-picking" to listOf(
                    "donde-esta-mi-pedido-preparacion-logeado",
                    "agregar-eliminar-productos-preparacion-logeado", "doble-cobro-preparacion-logeado",
                    "cobro-monto-no-corresponde-preparacion-logeado", "no-aplico-descuento-preparacion-logeado",
                    "cambiar-fecha-entrega-preparacion-logeado",
                    "cancelar-pedido-error-direccion-preparacion-logeado",
                    "cancelar-pedido-productos-no-disponibles-preparacion-logeado",
                    "cancelar-pedido-por-retraso-preparacion-logeado",
                    "dejar-indicacion-entrega-preparacion-logeado",
                    "reportar-problema-personal-atencion-preparacion-logeado"
                ),
                "delivery-picked" to listOf(
                    "donde-esta-mi-pedido-preparacion-logeado",
                    "agregar-eliminar-productos-preparacion-logeado", "doble-cobro-preparacion-logeado",
                    "cobro-monto-no-corresponde-preparacion-logeado", "no-aplico-descuento-preparacion-logeado",
                    "cambiar-fecha-entrega-preparacion-logeado",
                    "cancelar-pedido-error-direccion-preparacion-logeado",
                    "cancelar-pedido-productos-no-disponibles-preparacion-logeado",
                    "cancelar-pedido-por-retraso-preparacion-logeado",
                    "dejar-indicacion-entrega-preparacion-logeado",
                    "reportar-problema-personal-atencion-preparacion-logeado"
                ),
                "delivery-delivered" to listOf(
                    "doble-cobro-finalizado-logeado",
                    "cobro-monto-no-corresponde-finalizado-logeado", "pedido-no-llego-finalizado-logeado",
                    "pedido-incompleto-finalizado-logeado", "pedido-incorrecto-finalizado-logeado",
                    "pedido-llego-tarde-finalizado-logeado", "no-aplico-descuento-finalizado-logeado",
                    "producto-alarma-finalizado-logeado", "producto-falla-tecnica-finalizado-logeado",
                    "producto-piezas-faltantes-finalizado-logeado", "producto-mal-estado-finalizado-logeado",
                    "informacion-boleta-finalizado-logeado", "problemas-entrega-finalizado-logeado",
                    "reportar-problema-personal-atencion-finalizado-logeado", "copia-boleta-finalizado-logeado"
                ),
                "delivery-cancelled" to listOf(
                    "doble-cobro-finalizado-logeado",
                    "cobro-monto-no-corresponde-finalizado-logeado", "pedido-no-llego-finalizado-logeado",
                    "pedido-incompleto-finalizado-logeado", "pedido-incorrecto-finalizado-logeado",
                    "pedido-llego-tarde-finalizado-logeado", "no-aplico-descuento-finalizado-logeado",
                    "producto-alarma-finalizado-logeado", "producto-falla-tecnica-finalizado-logeado",
                    "producto-piezas-faltantes-finalizado-logeado", "producto-mal-estado-finalizado-logeado",
                    "informacion-boleta-finalizado-logeado", "problemas-entrega-finalizado-logeado",
                    "reportar-problema-personal-atencion-finalizado-logeado", "copia-boleta-finalizado-logeado"
                )
            )
            // Kind 19 has no core threads, at most 32 threads, and a SynchronousQueue that holds
            // nothing. When all 32 threads are busy, the next submit is rejected rather than
            // queued, and sendRequest turns that into a null result.
            19 -> ThreadPoolExecutor(0, 32, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>())
            25 -> MutableOptions.create()
            else -> LoaderComponent(3)
        },
        kind
    )

    override fun onFailure(t: Throwable) {
        val camera = target as CameraImpl
        val isAccessError = t is CameraAccessException
        var matchingConfig: SessionConfig? = null
        if (isAccessError) {
            camera.debugLog("Unable to configure camera due to " + t.message, null)
            return
        }
        if (t is CancellationException) {
            camera.debugLog("Unable to configure camera cancelled", null)
            return
        }
        if (t is SurfaceClosedException) {
            val surface = t.deferrableSurface
            // Only the first attached config whose surfaces contain the closed surface is used.
            // Only its first error listener is notified, and that happens on the main thread.
            for (config in camera.attachState.attachedConfigs() as Collection<SessionConfig>) {
                if (Collections.unmodifiableList(config.surfaces).contains(surface)) {
                    matchingConfig = config
                    break
                }
            }
            if (matchingConfig != null) {
                val executor = CameraExecutors.mainThreadExecutor()
                val errorListeners = matchingConfig.errorListeners
                if (!errorListeners.isEmpty()) {
                    val listener = errorListeners[0] as SessionErrorListener
                    camera.debugLog("Posting surface closed", Throwable())
                    executor.execute(SurfaceClosedNotifier(listener, matchingConfig))
                }
            }
            return
        }
        // Access errors, cancellation and closed surfaces return above and timeouts are only
        // logged. Any other throwable is rethrown wrapped in a RuntimeException.
        if (t !is TimeoutException) {
            throw RuntimeException(t)
        }
        CameraLog.error("Camera2CameraImpl", "Unable to configure camera " + camera.cameraInfo.cameraId + ", timeout!", null)
    }

    constructor(customerCallback: CustomerCallback) : this(customerCallback, 22)
}
