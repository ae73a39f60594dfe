package com.belnefen.zone.di

import com.belnefen.zone.ZoneSelectionFragment
import com.belnefen.zone.di.scope.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * This is a Dagger module. We use this to bind our Fragment class to the [AndroidInjector].
 */
@Module
internal abstract class ZoneFragModule {

    /**
     * Dagger generates a subcomponent that injects ZoneSelectionFragment and installs the listed
     * module in it.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [AndroidSupportInjectionModule::class])
    abstract fun bindZoneSelectionFragment(): ZoneSelectionFragment
}
