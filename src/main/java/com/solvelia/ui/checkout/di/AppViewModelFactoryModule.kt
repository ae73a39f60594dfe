package com.solvelia.ui.checkout.di

import androidx.lifecycle.ViewModelProvider
import com.belnefen.zone.di.scope.MainBaseAppViewModelFactory
import dagger.Binds
import dagger.Module

/**
 * Gives the checkout screens' subcomponents the app's view-model factory, the one the application
 * component builds from its map of view-model providers.
 */
@Module
abstract class AppViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(factory: MainBaseAppViewModelFactory): ViewModelProvider.Factory
}
