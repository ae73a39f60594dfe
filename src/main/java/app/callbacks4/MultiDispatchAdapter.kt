/*
 * Adapts one object, chosen by the integer kind, to several roles: a state listener that passes
 * customer outcomes to a result callback, a holder for a service, and a table of help-option keys
 * for each order state. Each secondary constructor fixes the kind for the value it receives, and
 * the primary constructor stores target and kind unchanged. The listener methods cast target to a
 * callback, so they expect the instance built from a callback. getHelpOptionsAsFlow casts target
 * to a map, so it expects the kind 10 instance.
 */
package app.callbacks4

import com.solvelia.ui.pdp.PDPAPIService
import com.solvelia.helpcenter.data.model.Children
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.handlers.ResponseCallback as CustomerCallback
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import app.handlers.CustomerInitialState as CustomerLoadingState
import app.handlers.StateListener as CustomerStateListener

// Shared callback implementation; `kind` selects which behaviour `target` backs.
class MultiDispatchAdapter(
    val target: Any?,
    val kind: Int
) : CustomerStateListener {

    /**
     * Hands the idle state's customer detail to onSuccess; target must be a non-null callback,
     * because the unchecked cast to a non-null type throws for null or for any other type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onIdle(idle: CustomerIdleState) {
        (target as CustomerCallback<Any?>).onSuccess(idle.customerDetail)
    }

    /**
     * Passes the error cause to onFailure and needs the same kind of target as onIdle.
     */
    override fun onError(error: CustomerErrorState) {
        (target as CustomerCallback<*>).onFailure(error.errorCause)
    }

    /** The loading state changes nothing: the callback hears only the outcome. */
    override fun onLoading(loading: CustomerLoadingState) {
    }

    /**
     * Stores the service as target under kind 15.
     */
    constructor(pdpapiService: PDPAPIService) : this(pdpapiService, 15)

    /**
     * For kind 10, target becomes the order-state map below; for every other kind target is null,
     * so neither the listener methods nor getHelpOptionsAsFlow can work on that instance. The kind
     * itself is passed through unchanged.
     */
    constructor(kind: Int) : this(
        when (kind) {
            // Keys are order states and values are help-option keys. Picking and picked hold
            // identical lists, as do delivered and cancelled, so a change meant for both states of
            // a pair must be made in both lists. The order inside each list does not affect
            // results, because filtering keeps the children's order.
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
            // Other kinds: the Glide loader component (its branch stands in MultiDispatchAdapterLibraryRoles.kt).
            else -> null
        },
        kind
    )

    /**
     * Makes the callback the target under kind 22, which is the instance the listener methods
     * expect; a null callback is accepted here, but the cast in onIdle or onError then throws.
     */
    constructor(customerCallback: CustomerCallback<*>?) : this(customerCallback, 22)

    /**
     * Kind 10: the help options of [categoryKey] (an order state such as "delivery-shipped"): those
     * of [children] whose key the state's list names, in the children's order; a state the map
     * does not name gets no options.
     */
    @Suppress("UNCHECKED_CAST")
    fun getHelpOptionsAsFlow(categoryKey: String, children: List<Children>): Flow<List<Children>> = flow {
        // The lookup runs inside the cold flow, so it repeats on every collection; orEmpty turns
        // an order state missing from the map into an empty key list, and the flow then emits an
        // empty list.
        val keys = (target as Map<String, List<String>>)[categoryKey].orEmpty()
        // Example: for "delivery-delivered" and children keyed copia-boleta-finalizado-logeado, x
        // and doble-cobro-finalizado-logeado, the flow emits the first and third child in that
        // order, once, and then completes. Each membership test scans the key list.
        emit(children.filter { it.key in keys })
    }
}
