package app.callbacks2

import com.solvelia.dalbelix.precartfragment.data.model.DalbeLixResponse
import com.solvelia.dalbelix.precartfragment.data.remote.DalbeLixBackend

/**
 * The pre-cart (DalbeLix) data source: asks the checkout backend for the user's pre-carts.
 */
class DalbeLixApi(private val backend: DalbeLixBackend) {

    suspend fun getDalbeLix(
        queryMap: Map<String, String?>,
        headerMap: Map<String, String>
    ): DalbeLixResponse = backend.getDalbeLix(queryMap, headerMap)
}
