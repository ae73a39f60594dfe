package com.belnefen.zone.di.scope

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * This is a Dagger module. We use this to bind our Factory class to
 * [ViewModelProvider.Factory].
 */
@Module
abstract class ViewModelFactoryModule {
    /**
     * Every injection of ViewModelProvider.Factory gets MainBaseAppViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: MainBaseAppViewModelFactory): ViewModelProvider.Factory
}
