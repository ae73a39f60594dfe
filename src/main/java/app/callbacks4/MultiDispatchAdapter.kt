package app.callbacks4

import analytics2.AnalyticsEventType
import android.os.Bundle
import android.view.View
import apicallbacks.ApiCallback
import apierrors.ApiError
import com.solvelia.order.model.OrderHistoryResponse
import com.solvelia.ui.pdp.PDPAPIService
import components.LoaderComponent
import customer.CustomerCallback
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import customer.CustomerLoadingState
import customer.CustomerStateListener
import dependencies.Dependency
import app.orders.state.ErrorState
import loadstate.IdleState
import loadstate.LoadingNavigator
import loadstate.LoadingState
import loadstate.LoadingViewModel
import loadstate.StateListener
import logging.LogTree
import providers.ValueProvider
import tasks.SuccessListener
import viewstate.ViewStateCallback

// Shared callback implementation; `kind` selects which behaviour `target` backs.
class MultiDispatchAdapter(
    val target: Any?,
    val kind: Int
) : ApiCallback<Any?>,
    ValueProvider<Any?>,
    StateListener,
    CustomerStateListener,
    SuccessListener<Any?> {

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

    override fun onCustomerIdle(idle: CustomerIdleState) {
        (target as CustomerCallback).onSuccess(idle.data)
    }

    override fun onCustomerError(error: CustomerErrorState) {
        (target as CustomerCallback).onFailure(error.cause)
    }

    override fun onCustomerLoading(loading: CustomerLoadingState) {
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
            else -> return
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
            else -> LoaderComponent(3)
        },
        kind
    )

    constructor(customerCallback: CustomerCallback) : this(customerCallback, 22)
}
