/*
 * Declares an abstract function that accepts an AddressV2ViewModel and returns it as the ViewModel
 * type.
 */
package com.solvelia.addressv2.addressactivity.presentation.di

import androidx.lifecycle.ViewModel

import com.solvelia.addressv2.addressactivity.presentation.AddressV2ViewModel

/**
 * Has no body or fields; only its one abstract function's signature matters.
 */
abstract class AddressV2Module {
    abstract fun createAddressV2ViewModel(addressV2ViewModel: AddressV2ViewModel): ViewModel
}
