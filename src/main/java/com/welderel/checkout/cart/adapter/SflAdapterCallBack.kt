package com.welderel.checkout.cart.adapter

import androidx.lifecycle.X_2

/**
 * Called by the carousel adapter after each bind with the bound position.
 */
interface SflAdapterCallBack {
    fun handlePagination(position: Int, fetchNextLiveData: X_2<*>?)
}
