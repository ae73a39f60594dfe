/*
 * A view model with no body of its own, for the web view screen, that only passes its
 * shared-preferences and base-URL helpers to BaseViewModel.
 */
package com.welderel.checkout.cart.viewmodel

import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper

class WebViewViewModel(
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

): BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {


}
