/*
 * Holds guest checkout state: an observable flag for whether the typed email passes validation,
 * and a write of that email to shared preferences under a fixed key.
 */
package com.welderel.checkout.shipping.ui

import androidx.databinding.ObservableBoolean
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper

class GuestUserViewModel(
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
) : BaseViewModel<Any>(
    checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper,
) {

    /**
     * Starts false until the first text change sets it.
     */
    val isEmailValid = ObservableBoolean()

    fun saveGuestEmailInPrefs(email: String) {
        checkoutSharedPrefsHelper.saveStringInPreferencesCC("CATALYST_GUEST_EMAIL", email)
    }

}
