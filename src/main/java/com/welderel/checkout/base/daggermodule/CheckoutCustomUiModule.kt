/*
 * Generates Dagger Android injectors for a locale helper, a consent checkbox, a receiver layout
 * and two dialogs. None carries a scope annotation, so their generated subcomponents declare no
 * scope of their own.
 */
package com.welderel.checkout.base.daggermodule

import com.welderel.checkout.base.helper.locale.LocaleHelper
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CheckoutCustomUiModule {

    /**
     * Only the injector is generated here. Fields of these types are filled when their own code
     * asks the app's dispatching injector to inject them, not when this module loads.
     */
    @ContributesAndroidInjector
    abstract fun bindLocaleHelper(): LocaleHelper

    @ContributesAndroidInjector
    abstract fun bindConsentViewItemCheckbox(): ConsentViewItemCheckbox

    @ContributesAndroidInjector
    abstract fun bindInformationWhoReceivesLayout(): InformationWhoReceivesLayout

    @ContributesAndroidInjector
    abstract fun bindCartPopupDialog(): CartPopupDialog

    @ContributesAndroidInjector
    abstract fun bindReservationAlertPopUpDialog(): ReservationAlertPopUpDialog

}
