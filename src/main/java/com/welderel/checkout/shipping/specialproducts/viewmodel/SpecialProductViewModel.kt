/*
 * Declares a view model with no members of its own; it only passes the shared-preferences and
 * base-URL helpers to BaseViewModel, typed with Any.
 */
package com.welderel.checkout.shipping.specialproducts.viewmodel

import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper

class SpecialProductViewModel
        (
            checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
            checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,

            ) : BaseViewModel<Any>(checkoutSharedPrefsHelper,checkoutBaseUrlUtilHelper) {

}
