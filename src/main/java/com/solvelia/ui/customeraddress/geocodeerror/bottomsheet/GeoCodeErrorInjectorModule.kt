/*
 * Dagger-android module that generates a subcomponent to inject GeoCodeErrorBottomSheetFragment,
 * with the bindings from GeoCodeErrorModule available inside it.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GeoCodeErrorInjectorModule {
    @ContributesAndroidInjector(modules = [GeoCodeErrorModule::class])
    abstract fun geoCodeErrorBottomSheetFragment(): GeoCodeErrorBottomSheetFragment
}
