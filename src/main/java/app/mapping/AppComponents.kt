package app.mapping

import io.reactivex.functions.Function
import app.evdabex.Idle
import com.solvelia.evdabex.model.DeliveryServiceResponse

/**
 * apply wraps a delivery-service response. The shrinker also merged library roles into this class
 * (locales, an event bus, a component registrar); they stand in AppComponentsLibraryRoles.
 */
class AppComponents : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Any input that is not a DeliveryServiceResponse, null included, fails this cast and
        // throws.
        val response = t as DeliveryServiceResponse
        return Idle(response)
    }

}
