/*
 * Supplies the view models for the payment-method failure flow. The failure view model needs
 * PaymentUtils, PaymentOptionsHelper and ConfigRepository, which Dagger must resolve from the
 * graph this module is installed in. The other two view models take no arguments. No method is
 * scoped, so each request gets a fresh instance.
 */
package com.solvelia.ui.checkout.di

import app.checkout.support.PaymentOptionsHelper
import app.config.ConfigRepository
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheetVM
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureVM
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import dagger.Module
import dagger.Provides

@Module
class PaymentMethodFailureModule {

    @Provides
    fun providesPaymentMethodFailureViewModel(paymentUtils: PaymentUtils, paymentUtilsV2: PaymentOptionsHelper, solveliaConfiguration: ConfigRepository):PaymentMethodFailureVM{
        return PaymentMethodFailureVM(paymentUtils, paymentUtilsV2, solveliaConfiguration)
    }

    @Provides
    fun providesPaymentMethodFailureBottomSheetVM():PaymentMethodFailureBottomSheetVM{
        return PaymentMethodFailureBottomSheetVM()
    }
    
    /**
     * The MyCardsCustomBottomSheet injector in PaymentMethodFailureFragmentProvider does not
     * install this module, so this binding is not reachable through that injector.
     */
    @Provides
    fun providesDeleteCardBottomSheetVM():MyCardsCustomBottomSheetVM{
        return MyCardsCustomBottomSheetVM()
    }
}
