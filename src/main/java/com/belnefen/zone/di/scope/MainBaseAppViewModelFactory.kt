/*
 * Creates ViewModels for ViewModelProvider from Dagger's multibound map of ViewModel classes to
 * providers. It looks up the requested class directly, then falls back to the first registered
 * class assignable to it, and throws IllegalArgumentException if neither exists.
 */
package com.belnefen.zone.di.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class MainBaseAppViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match first, then any registered subclass of the requested type
        val factory = creators[modelClass]
                ?: creators.entries.firstOrNull {
                    // With several matching subclasses, whichever comes first in the map's
                    // iteration order wins.
                    modelClass.isAssignableFrom(it.key)
                }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return factory.get() as T
        } catch (e: Exception) {
            // Exceptions from the provider are rethrown inside a RuntimeException, keeping the
            // original as its cause.
            throw RuntimeException(e)
        }
    }
}
