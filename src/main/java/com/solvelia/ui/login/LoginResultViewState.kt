/*
 * Models the three outcomes of a login as a sealed hierarchy whose subclasses pass themselves to a
 * Visitor through accept, so the matching visit overload is picked for Error, Loading or Idle.
 * Each state exposes loginResponseModel: Idle holds the one it was built with, while Error and
 * Loading build a new empty one on every read.
 */
package com.solvelia.ui.login

import androidx.annotation.StringRes
import com.solvelia.R
import com.solvelia.model.ErrorModel
import com.solvelia.model.LoginResponseModel

/**
 * Models the result of a login
 * Error: Represents an error occurred
 * Idle: Represents user response with a [LoginResponseModel]
 * Loading:  Represents the loading state with a message
 */
sealed class LoginResultViewState {

    /**
     * Every state must supply this, so callers can read it without first checking which state they
     * hold.
     */
    abstract val loginResponseModel: LoginResponseModel

    /**
     * Only errorCause and type are required; the model, code, url and HTTP method default to null.
     */
    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null,
        val errorCode: String? = null,
        val url: String? = null,
        val httpMethod: String? = null
    ) : LoginResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * A new LoginResponseModel is created on each read, so two reads return different
         * instances.
         */
        override val loginResponseModel: LoginResponseModel
            get() = LoginResponseModel()

        /**
         * Each type carries a string resource id for the user-facing message, separate from the
         * free-text errorCause.
         */
        enum class Type(@StringRes val errorCauseString: Int) {

            NO_INTERNET_CONNECTION(R.string.error_no_internet_connection),

            SERVER(R.string.error_server),

            USER_NOT_EXISTS(R.string.error_user_not_exists),

            INVALID_PASSWORD(R.string.error_password_does_not_meet_requirements),

            UNKNOWN(R.string.something_went_wrong),

            API_FAILURE(R.string.error_api_failure),

            INACTIVE_CART(R.string.error_inactive_cart_exception),

            MIGRATED_USER(R.string.migrated_user_error),

            USER_BLOCKED(R.string.error_user_account_blocked),

            TOO_MANY_ATTEMPTS(R.string.error_user_account_temporary_locked),

            WRONG_PASSWORD(R.string.error_wrong_password),

            CIAM_USER_BLOCKED_RESET_PASSWORD(R.string.ciam_error_user_blocked_reset_password),

            // Shares the generic error message with UNKNOWN
            BULK_MIGRATED_USER(R.string.something_went_wrong)
        }
    }

    /**
     * Carries the text to show while the login is in progress.
     */
    data class Loading(val message: String) : LoginResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        override val loginResponseModel: LoginResponseModel
            get() = LoginResponseModel()
    }

    /**
     * The only state whose loginResponseModel comes from the caller rather than from a default.
     */
    data class Idle(override val loginResponseModel: LoginResponseModel) : LoginResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    /**
     * An implementer must handle all three states; a new subclass needs its own visit overload and
     * accept override.
     */
    interface Visitor {

        fun visit(error: Error)

        fun visit(loading: Loading)

        fun visit(idle: Idle)
    }

    /**
     * Each subclass overrides this so that the static type of this selects the right visit
     * overload.
     */
    abstract fun accept(visitor: Visitor)
}
