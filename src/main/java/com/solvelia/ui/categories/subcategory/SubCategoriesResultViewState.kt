/*
 * Models the outcome of loading subcategories as one of three states, each exposing a
 * SubCategoriesModel, and lets a caller handle each state through a visitor instead of type
 * checks. Idle carries the model it was given, while Error and Loading build an empty
 * SubCategoriesModel on every read. Constructing an Error also reports it straight away.
 */
package com.solvelia.ui.categories.subcategory

import com.solvelia.R
import com.solvelia.model.ErrorModel
import com.solvelia.ui.login.LoginResultViewState
import app.callbacks2.CallbackHub

sealed class SubCategoriesResultViewState {

    /**
     * Read afresh on each access for Error and Loading, so two reads there never yield the same
     * instance.
     */
    abstract val categoriesModel :SubCategoriesModel

    data class Idle(override val categoriesModel: SubCategoriesModel) : SubCategoriesResultViewState() {

        override fun accept(visitor: Visitor) = visitor.visit(this)
    }


    data class Error(
        val errorCause: String,
        val type: LoginResultViewState.Error.Type,
        val errorModel: ErrorModel?=null
    ) : SubCategoriesResultViewState() {

        /**
         * Runs on every construction, including a data-class copy(), so each copy reports again.
         */
        init {
            // Report the error as coming from the categories screen
            CallbackHub(29).reportError(errorCause, errorModel, "categories")
        }
        enum class Type(private val errorCauseString : Int) {
            NO_INTERNET_CONNECTION(R.string.no_internet_connection),
            SERVER(R.string.server_error),
            UNKNOWN(R.string.unknown_error),
            API_FAILURE(R.string.no_products_message)
        }

        /**
         * As a getter without a backing field, it stays out of equals, hashCode and toString,
         * which use only the constructor properties.
         */
        override val categoriesModel: SubCategoriesModel
            get() = SubCategoriesModel()

        override fun accept(visitor: Visitor) = visitor.visit(this)
    }

    data class Loading(val message: String) : SubCategoriesResultViewState() {

        override val categoriesModel: SubCategoriesModel
            get() = SubCategoriesModel()

        override fun accept(visitor: Visitor) = visitor.visit(this)
    }

    /**
     * Each subclass passes this with its own static type, so the matching visit overload is chosen
     * at compile time.
     */
    abstract fun accept(visitor: Visitor)

    interface Visitor {
        fun visit(idle: Idle)
        fun visit(error: Error)
        fun visit(loading: Loading)
    }
}
