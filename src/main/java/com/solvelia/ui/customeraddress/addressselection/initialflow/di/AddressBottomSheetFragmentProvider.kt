/*
 * Registers AddressBottomSheetFragment with dagger-android so that a generated subcomponent can
 * inject it.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow.di

import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressBottomSheetFragmentProvider {

    /**
     * The listed module gives the fragment's injection access to AddressBottomSheetViewModel.
     */
    @ContributesAndroidInjector(modules = [AddressBottomSheetFragmentModule::class])
    abstract fun bindingAddressBottomSheetFragment(): AddressBottomSheetFragment
}
