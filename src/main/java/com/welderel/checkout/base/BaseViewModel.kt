/*
 * View model base holding a navigator of type N, observable loading and error flags, and the cart
 * id. The cart id is read from shared preferences, and saveCartId writes it back. isLoading starts
 * true.
 */
package com.welderel.checkout.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper

open abstract class BaseViewModel<N>(private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper, private val checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper) : ViewModel() {
    var navigator: N? = null

    var isLoading = ObservableBoolean(true)

    val isNetworkError = ObservableBoolean()

    val isApiError = ObservableBoolean()

    /**
     * Read from preferences here and again in init; when none is stored it is the empty string.
     */
    var cartId: String = fetchCartId()

    /**
     * Fetched once on first read and reused afterwards.
     */
    val baseUrl: String? by lazy {
        checkoutBaseUrlUtilHelper.getBaseUrl(true)
    }

    val catalystBaseUrl: String? by lazy {
        checkoutBaseUrlUtilHelper.getBaseUrl(true)
    }

    init {
        cartId = fetchCartId()
    }

    fun fetchCartId(): String {
        return checkoutSharedPrefsHelper.getCartId() ?: ""
    }

    /**
     * Updates the field and the stored value together so later fetchCartId calls agree.
     */
    fun saveCartId(cartId: String) {
        this.cartId = cartId
        checkoutSharedPrefsHelper.saveCartId(cartId)
    }
}
