/*
 * Dagger module that binds MainBaseAppViewModelFactory as the injected ViewModelProvider.Factory,
 * with no method body needed.
 */
package com.welderel.base.di.scope

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

   @Binds
   abstract fun bindViewModelFactory(factory: MainBaseAppViewModelFactory)
      : ViewModelProvider.Factory
}
