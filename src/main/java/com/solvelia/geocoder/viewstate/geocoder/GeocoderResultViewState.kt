/*
 * Sealed view-state hierarchy for geocoder results: Loading, Idle with addresses, and Error.
 * Consumers branch with a Visitor, and each subclass's accept calls its own visit overload.
 */
package com.solvelia.geocoder.viewstate.geocoder

import android.location.Address
import androidx.annotation.StringRes
import app.callbacks2.CallbackHub
import com.solvelia.model.ErrorModel

sealed class GeocoderResultViewState {
    /**
     * Only Idle overrides this, so Loading and Error always expose an empty list.
     */
    open val geocoderResponse: List<Address> = listOf()

    data class Loading(val message: String) : GeocoderResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Idle(
        override val geocoderResponse: List<Address>
    ) : GeocoderResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null
    ) : GeocoderResultViewState() {
        /**
         * Every construction, including via copy(), reports the error at once through a new
         * CallbackHub(29), before any visitor sees it.
         */
        init {
            CallbackHub(29).reportError(errorCause, errorModel, "addaddress")
        }

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        // Values are string resource ids
        @Suppress("unused")
        enum class Type(@StringRes private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(2132084466),
            SERVER(2132085244),
            UNKNOWN(2132085657)
        }
    }

    /**
     * Adding a subclass requires a matching Visitor method; otherwise accept has no overload to
     * call.
     */
    abstract fun accept(visitor: Visitor)

    interface Visitor {
        fun visit(idle: Idle)
        fun visit(loading: Loading)
        fun visit(error: Error)
    }
}
