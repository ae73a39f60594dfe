/*
 * Exposes loading and error flags that layouts can bind to, plus an optional navigator; loading
 * starts as true.
 */
package com.belnefen.zone

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

abstract class ZoneBaseViewModel<N> : ViewModel() {

    var isLoading = ObservableBoolean(true)

    private val isNetworkError = ObservableBoolean()

    private val isApiError = ObservableBoolean()

    var navigator: N? = null

    fun isNetworkError(): ObservableBoolean {
        return isNetworkError
    }

    fun isApiError(): ObservableBoolean {
        return isApiError
    }

    /**
     * Also overwrites the API error flag, so setLoading(false) clears any earlier API error; the
     * network flag is left as it was.
     */
    fun setLoading(isLoading: Boolean, isApiError: Boolean = false) {
        this.isLoading.set(isLoading)
        this.isApiError.set(isApiError)
    }
}
