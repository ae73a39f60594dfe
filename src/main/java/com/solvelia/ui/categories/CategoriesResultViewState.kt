/*
 * Models the states of a categories request as a sealed hierarchy: Idle carries the loaded list,
 * Loading a message, and Error the cause and request details. Consumers handle a state by passing
 * a Visitor to accept, which routes to the matching visit overload, so no when-branch over
 * subclasses is needed.
 */
package com.solvelia.ui.categories

import com.solvelia.R
import com.solvelia.model.ErrorModel
import com.solvelia.ui.login.LoginResultViewState

sealed class CategoriesResultViewState {
    /**
     * Only Idle overrides this with a non-null list, so reading it through the base type yields
     * null for Loading and Error.
     */
    open val categoriesModel: List<CategoriesModel>? = null

    data class Idle(
        override val categoriesModel: List<CategoriesModel>,
    ) : CategoriesResultViewState() {
        /**
         * Since this is statically Idle here, overload resolution picks visit(Idle); each subclass
         * repeats this body for the same reason.
         */
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Loading(
        val message: String,
    ) : CategoriesResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(
        val errorCause: String,
        val type: LoginResultViewState.Error.Type,
        val errorModel: ErrorModel? = null,
        val errorCode: String? = null,
        val url: String? = null,
        val httpMethod: String? = null,
    ) : CategoriesResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        @Suppress("unused")
        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.error_no_internet_connection),
            SERVER(R.string.error_server_general),
            UNKNOWN(R.string.error_unknown_error)
        }
    }
    interface Visitor {
        fun visit(idle: Idle)
        fun visit(loading: Loading)
        fun visit(error: Error)
    }

    /**
     * Every new subclass must implement this and needs a matching visit method in Visitor.
     */
    abstract fun accept(visitor: Visitor)
}
