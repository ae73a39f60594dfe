/*
 * Callback through which the saved-for-later carousel asks for a pagination check at each bound
 * position.
 */
package com.welderel.checkout.cart.adapter

import androidx.lifecycle.MutableLiveData

interface SflAdapterCallBack {
    fun handlePagination(position: Int, fetchNextLiveData: MutableLiveData<*>?)
}
