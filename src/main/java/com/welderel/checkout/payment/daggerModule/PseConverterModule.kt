/*
 * Supplies the two converters through their no-argument constructors. Without a scope, each
 * injection site gets a new, separate instance.
 */
package com.welderel.checkout.payment.daggerModule

import com.welderel.checkout.payment.converter.PseBanksListConverter
import com.welderel.checkout.payment.converter.UnitConverter
import dagger.Module
import dagger.Provides

@Module
class PseConverterModule {

    @Provides
    fun providesPseBanksListConverter(): PseBanksListConverter =
        PseBanksListConverter()

    @Provides
    fun providesUnitConverter(): UnitConverter =
        UnitConverter()
}
