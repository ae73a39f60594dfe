package core.mobile.cart.api

import app.repo.U_2
import app.repo.w_2
import wm.p_2
import zm.d_2
import zm.e_2

/**
 * All three providers return w_2, so only the annotation tells the bindings apart.
 */
object DispatcherModule {
    @DefaultDispatcher
    fun providesDefaultDispatcher(): w_2 = U_2.a

    @IoDispatcher
    fun providesIODispatcher(): w_2 {
        // Reads the default dispatcher first so its holder is initialised before the IO one
        val defaultDispatcher: e_2 = U_2.a
        return d_2.e
    }

    @MainDispatcher
    fun providesMainDispatcher(): w_2 {
        // Reads the default dispatcher first so its holder is initialised before the main one
        val defaultDispatcher: e_2 = U_2.a
        return p_2.a
    }
}
