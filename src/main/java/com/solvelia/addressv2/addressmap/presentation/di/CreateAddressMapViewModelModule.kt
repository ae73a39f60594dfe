/*
 * Declares an abstract function that takes a CreateAddressMapViewModel and returns it typed as
 * ViewModel.
 */
package com.solvelia.addressv2.addressmap.presentation.di

import androidx.lifecycle.ViewModel

import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel

/**
 * Has no state or body; the one function's signature is the whole contract.
 */
abstract class CreateAddressMapViewModelModule {
    abstract fun createAddressMapViewModel(addressMapViewModel: CreateAddressMapViewModel): ViewModel
}
