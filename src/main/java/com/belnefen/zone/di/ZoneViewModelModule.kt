package com.belnefen.zone.di

import androidx.lifecycle.ViewModel
import com.belnefen.ZoneAddressListViewModel
import com.belnefen.zone.ZoneSelectionViewModel
import com.belnefen.zone.di.scope.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This is a Dagger module. We use this to bind our ViewModel classes into the map keyed by
 * [ViewModelKey].
 */
@Module
internal abstract class ZoneViewModelModule {

    /**
     * Each key must be unique; two bindings with the same key fail at Dagger compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZoneSelectionViewModel::class)
    abstract fun zoneSelectionViewModel(zoneSelectionViewModel: ZoneSelectionViewModel): ViewModel

    /**
     * The factory finds this ViewModel by its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZoneAddressListViewModel::class)
    abstract fun zoneAddressListViewModel(zoneAddressListViewModel: ZoneAddressListViewModel): ViewModel
}
