package app.ixvafen

/*
 * Library internals that the shrinker merged into CartCallbackLambda: state 3 starts the map
 * content job of Maps Compose (GoogleMap composable) once per MapView. The served maps-compose
 * library does this work; only its own code built this state. Moved here unchanged (out of the
 * build, see out-of-build.txt).
 */
internal class CartCallbackLambdaLibraryRoles : (Any?) -> Any? {
    val state: Int
    val owner: Any?
    val lineItemId: Any?
    val product: Any?
    val deliveryModeId: Any?
    val deliveryDays: Any?
    val deliveryMethod: Any?

    override fun invoke(input: Any?): Any? {
        when (state) {
            else -> {
                // Field names do not match their contents here; the mapping is set by the
                // constructor that sets state 3.
                val scope = owner as kotlinx.coroutines.CoroutineScope
                val mapSettings = lineItemId as vb.U_2
                val parentContext = deliveryModeId as s0.q_2
                val mapCallbacks = deliveryMethod as vb.o_2
                val jobState = deliveryDays as androidx.compose.runtime.MutableState
                val contentState: androidx.compose.runtime.State = product as androidx.compose.runtime.MutableState
                val mapView = input as com.google.android.gms.maps.MapView
                // Starts the map content job only once per view
                if (jobState.value as rm.p0_2? == null) {
                    val content = contentState.value as Function2<*, *, *>
                    jobState.value = app.repo.G_2.p(
                        scope,
                        null,
                        app.repo.E_2.UNDISPATCHED,
                        vb.k_2(mapView, mapCallbacks, parentContext, mapSettings, content, null),
                        1
                    )
                }
                return Unit
            }
        }
    }

    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        mapSettings: vb.U_2,
        parentContext: s0.q_2,
        mapCallbacks: vb.o_2,
        jobState: androidx.compose.runtime.MutableState,
        contentState: androidx.compose.runtime.MutableState
    ) {
        // deliveryDays holds the job state and product holds the content state, matching the casts
        // in invoke.
        state = 3
        owner = scope
        lineItemId = mapSettings
        deliveryModeId = parentContext
        deliveryMethod = mapCallbacks
        deliveryDays = jobState
        product = contentState
    }
}
