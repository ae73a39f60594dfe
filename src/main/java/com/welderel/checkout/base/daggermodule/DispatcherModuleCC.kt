/*
 * Supplies the three standard coroutine dispatchers as separate CoroutineDispatcher bindings told
 * apart only by qualifier. As an object module, Dagger calls its methods without creating a module
 * instance.
 */
package com.welderel.checkout.base.daggermodule

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModuleCC {
    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
