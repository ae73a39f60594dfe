package core.mobile.cart.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * All three providers return CoroutineDispatcher, so only the annotation tells the bindings apart.
 */
object DispatcherModule {
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    fun providesIODispatcher(): CoroutineDispatcher {
        // Reads the default dispatcher first so its holder is initialised before the IO one
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        return Dispatchers.IO
    }

    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher {
        // Reads the default dispatcher first so its holder is initialised before the main one
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        return Dispatchers.Main
    }
}
