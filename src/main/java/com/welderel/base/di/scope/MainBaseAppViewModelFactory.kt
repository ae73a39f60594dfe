package com.welderel.base.di.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory for all ViewModels.
 */
class MainBaseAppViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

   /**
    * Auxiliary method used to create the appropiate view model.
    *
    * One-off way to create an instance of a ViewModel for this Application.
    * Get the appropiate Creater and create the view model instance.
    */
   @Suppress("Unchecked_cast")
   override fun <T : ViewModel> create(modelClass: Class<T>): T =
      (creators[modelClass] ?: creators.asIterable().firstOrNull { (key, _) ->
         modelClass.isAssignableFrom(key)
      }?.value
      ?: throw IllegalArgumentException("unknown model class $modelClass"))
         .run {
            // An exact key match wins. Otherwise the first key that is a subtype of modelClass is
            // used, in map iteration order. Any provider failure is rethrown wrapped in a
            // RuntimeException.
            try {
               this.get() as T
            } catch (e: Exception) {
               throw RuntimeException(e)
            }
         }
}
