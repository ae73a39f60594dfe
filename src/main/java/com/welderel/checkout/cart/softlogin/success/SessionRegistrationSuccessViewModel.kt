/*
 * A view model for a registration success screen; it passes both helpers straight to BaseViewModel
 * and adds one observable title.
 */
package com.welderel.checkout.cart.softlogin.success

import androidx.databinding.ObservableField
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper

class SessionRegistrationSuccessViewModel(
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper, checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    /**
     * The title starts empty; update it with set(), because assigning a new field object would not
     * notify views already bound to it.
     */
    var title: ObservableField<String> = ObservableField("")

}
