/*
 * Provides SavedAddressUseCase through its no-argument constructor, unscoped, so each injection
 * gets a new instance.
 */
package com.solvelia.addressv2.addressList.presentation.di

import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase

import dagger.Module
import dagger.Provides

@Module
class SavedAddressUseCaseModule{

    @Provides
    fun providesSavedAddressUseCase(): SavedAddressUseCase {
        return SavedAddressUseCase()
    }
}
