/*
 * Models the product description screen's states as a closed set of idle, loading and error cases.
 * Each case hands itself to a Visitor through accept, so callers handle every case without type
 * checks. Only Idle carries a supplied response model; the others return an empty default one.
 * Building an Error reports it as a side effect.
 */
package com.solvelia.ui.productdescription

import app.callbacks2.CallbackHub
import com.solvelia.R
import com.solvelia.model.ErrorModel

sealed class ProductDescriptionResultViewState {

    /**
     * Each subclass overrides this so that visit(this) resolves at compile time to the overload
     * for its own type.
     */
    abstract fun accept(visitor: Visitor)

    abstract val productDescriptionResponseModel: ProductDescriptionResponseModel

    data class Idle(override val productDescriptionResponseModel: ProductDescriptionResponseModel) :
        ProductDescriptionResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

    }

    data class Loading(val message: String) : ProductDescriptionResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * A new default-constructed model is built on every read, so two reads yield different
         * instances.
         */
        override val productDescriptionResponseModel: ProductDescriptionResponseModel
            get() = ProductDescriptionResponseModel()

    }

    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null
    ) : ProductDescriptionResultViewState() {

        /**
         * Runs on every construction, copy() included, so each Error created sends one report
         * tagged "pdp".
         */
        init {
            CallbackHub(29).reportError(errorCause, errorModel, "pdp")
        }

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        override val productDescriptionResponseModel: ProductDescriptionResponseModel
            get() = ProductDescriptionResponseModel()

        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.error_internet_network_string),
            SERVER(R.string.error_server_string),
            USER_NOT_EXISTS(R.string.error_user_not_exist_string),
            INVALID_PASSWORD(R.string.error_password_string),
            UNKNOWN(R.string.error_unknown_string),
            PRODUCT_UNAVAILABLE(R.string.error_product_unavailable),
            API_FAILURE(R.string.api_failure)
        }

    }

    interface Visitor {
        fun visit(idle: Idle)
        fun visit(loading: Loading)
        fun visit(error: Error)
    }

}
