/*
 * Refreshes all carousel types for the owning CrossSellingViewModel on the IO dispatcher,
 * suspending the caller until the refresh finishes.
 */
package app.recommendation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateCollectorLambda(val owner: CrossSellingViewModel) {

    suspend fun CoroutineScope.collect() {
        withContext(Dispatchers.IO) {
           AllCarouselTypesRefresher(owner).refresh()
        }
    }
}
