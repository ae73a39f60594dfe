/*
 * Holds a single observable flag for whether the recipient form is complete and valid. The
 * fragment sets it after each validation, and the layout reads it through data binding.
 */
package com.welderel.checkout.shipping.ui

import androidx.databinding.ObservableBoolean
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import javax.inject.Inject

class UserDetailsViewModel @Inject constructor(
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {
    /**
     * Starts false until the fragment's first set call. The getter returns this same instance, so
     * bindings see each update.
     */
    private val isAllFieldsValid: ObservableBoolean = ObservableBoolean()

    fun isAllFieldsValid(): ObservableBoolean {
        return isAllFieldsValid
    }
}
