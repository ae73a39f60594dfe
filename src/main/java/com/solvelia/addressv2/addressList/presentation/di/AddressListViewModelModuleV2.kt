/*
 * Declares an abstract function that takes an AddressListViewModelV2 and returns it typed as
 * ViewModel.
 */
package com.solvelia.addressv2.addressList.presentation.di

import androidx.lifecycle.ViewModel

import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2

/**
 * Holds no state and has no implementation here; the one function only names the view
 * model-to-ViewModel mapping.
 */
abstract class AddressListViewModelModuleV2 {
    abstract fun createAddressListViewModelV2(addressListViewModelV2: AddressListViewModelV2): ViewModel
}
