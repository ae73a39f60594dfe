/*
 * Models the states of a cart request as a closed set of loading, idle and error cases. Each case
 * passes itself to a Visitor through accept, so callers handle every case through a matching
 * overload. Every case exposes a cart list response, but only Idle carries a real one; Loading and
 * Error build an empty response on each read. Error carries a cause message and a Type whose
 * constants pair each failure kind with a string resource. It also has an optional skus-allowed
 * count, error detail and retry value.
 */
package com.solvelia.cart.service

import com.solvelia.R
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.model.ErrorModel

sealed class CartsResultViewState {

    /**
     * Each subclass calls the visit overload for its own type, so adding a new case means adding a
     * Visitor method too.
     */
    abstract fun accept(visitor: Visitor)

    abstract val cartListResponseModel: CartsListResponse


    interface Visitor {
        fun visit(error: Error)

        fun visit(idle: Idle)

        fun visit(loading: Loading)
    }

    data class Loading(
        val message: String
    ) : CartsResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(loading = this)
        }

        // A fresh empty response on every read
        override val cartListResponseModel: CartsListResponse
            get() {
                return CartsListResponse()
            }
    }

    data class Idle(
        override val cartListResponseModel: CartsListResponse
    ):CartsResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    /**
     * numberofskusallowed defaults to 0, not null, when omitted, though callers may still pass
     * null explicitly.
     */
    data class Error(
        val errorCause: String,
        val type: Type,
        val numberofskusallowed: Int? = 0,
        val errorDetail: ErrorModel? = null,
        val retryAfter: Int? = null
    ) : CartsResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        // A fresh empty response on every read
        override val cartListResponseModel: CartsListResponse
            get() {
                return CartsListResponse()
            }

        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.mi_connection_error_content),
            SERVER(R.string.server_error),
            CART_INACTIVE(R.string.shared_no_active_cart),
            USER_NOT_EXISTS(R.string.shared_no_active_user),
            INVALID_PASSWORD(R.string.logging_error_invalid_credentials),
            UNKNOWN(R.string.shared_error_service),
            EMPTY_CART(R.string.cart_total_error),
            QUANTITY_EXCEED(R.string.shared_quantity_skus_error),
            MAXIMUM_LIMIT_REACHED(R.string.shared_maximum_quantity_reached),
            API_FAILURE(R.string.shared_error_getting_data),
            WRONG_COUPON_LIMIT_REACHED(R.string.cart_coupon_wrong_coupon_limit_reached),
            FAILED_TO_FETCH_CART(R.string.shared_failed_to_fetch_cart),
            CART_RECALCULATION_FAILED(R.string.shared_cart_recalculation_failed)

        }

    }
}
