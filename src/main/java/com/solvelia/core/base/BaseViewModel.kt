package com.solvelia.core.base

import androidx.lifecycle.MutableLiveData

/**
 * The name most screens give their view model base: ActivityViewModel holds the loading flags,
 * the weakly held navigator and the shared cart count.
 */
abstract class BaseViewModel : ActivityViewModel() {
    companion object {
        /**
         * The cart count shared by every view model, read and written as BaseViewModel.cartCount.
         */
        val cartCount: MutableLiveData<Int>
            get() = ActivityViewModel.cartCount
    }
}
