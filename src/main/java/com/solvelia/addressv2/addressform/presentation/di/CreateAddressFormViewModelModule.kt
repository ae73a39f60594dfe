/*
 * Declares an abstract function mapping a CreateAddressFormViewModel onto the general ViewModel
 * type, with no implementation here.
 */
package com.solvelia.addressv2.addressform.presentation.di

import androidx.lifecycle.ViewModel

import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel

/**
 * Holds no state; only its one abstract function's parameter and return types matter.
 */
abstract class CreateAddressFormViewModelModule {
    abstract fun createAddressFormViewModel(createAddressFormViewModel: CreateAddressFormViewModel): ViewModel
}
