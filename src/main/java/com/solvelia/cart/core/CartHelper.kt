/*
 * Lazily builds and caches one CartWorker from the app container's config and app-data
 * repositories, and returns that same worker from both the function and the property. The object
 * also holds a process-wide session id and a mutable query id.
 */
package com.solvelia.cart.core

import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.injection3.AppComponent
import app.ui5.AppContainer
import java.util.UUID

object CartHelper {

    /**
     * Computed once, when the object is first used: a random UUID string followed by the current
     * epoch milliseconds.
     */
    val uniqueSessionId = UUID.randomUUID().toString() + System.currentTimeMillis()


    var queryId: String = ""

    const val DEFAULT_QUERY_ID = "global"

    private var cart : CartWorker? = null

    fun getCartWorker() : CartWorker {
        if(this.cart == null) {
                this.cart = CartWorker(
                    (AppContainer.getInstance() as AppComponent).configRepositoryProvider.get() as ConfigRepository,
                    (AppContainer.getInstance() as AppComponent).appDataRepositoryProvider.get() as AppDataRepository
                )
        }

        return this.cart as CartWorker
    }

    /** The shared worker in the property form that Kotlin callers read (the same instance as getCartWorker()). */
    val cartWorker: CartWorker
        @JvmName("cartWorkerValue") get() = getCartWorker()
}
