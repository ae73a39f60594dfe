/*
 * Generates Dagger Android injectors for the payment-method failure bottom sheet and fragment and
 * for the card bottom sheet. Only the failure bottom sheet's subcomponent installs
 * PaymentMethodFailureModule.
 */
package com.solvelia.ui.checkout.di

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheet
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module()
abstract class PaymentMethodFailureFragmentProvider {

    @ContributesAndroidInjector(modules = [AppViewModelFactoryModule::class, PaymentMethodFailureModule::class])
    abstract fun bindingPaymentMethodFailureBottomSheet(): PaymentMethodFailureBottomSheet

    /**
     * No modules are listed here, so this subcomponent adds no bindings of its own.
     */
    @ContributesAndroidInjector()
    abstract fun bindingDeleteCardBottomSheet(): MyCardsCustomBottomSheet

    @ContributesAndroidInjector(modules = [AppViewModelFactoryModule::class])
    abstract fun bindingPaymentMethodFailureFragment(): PaymentMethodFailureFragment

}
