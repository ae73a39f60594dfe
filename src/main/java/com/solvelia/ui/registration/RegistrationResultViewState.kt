/*
 * Represents the registration screen as one of three sealed states: loading, idle with a response,
 * or error. Callers branch on them through the Visitor interface; each accept calls the visit
 * overload for its own type, so a new variant needs a new Visitor method. Loading and Error have
 * no response of their own and build a default RegistrationResponseModel on every read.
 */
package com.solvelia.ui.registration

import com.solvelia.R
import com.solvelia.model.ErrorModel

sealed class RegistrationResultViewState {

  abstract fun accept(visitor: Visitor)

  abstract val registrationResponseModel: RegistrationResponseModel

  data class Loading(val message: String) : RegistrationResultViewState() {
    override fun accept(visitor: Visitor) {
      visitor.visit(this)
    }

    override val registrationResponseModel: RegistrationResponseModel
      get() = RegistrationResponseModel()
  }

  data class Idle(override val registrationResponseModel: RegistrationResponseModel) :
    RegistrationResultViewState() {
    override fun accept(visitor: Visitor) {
      visitor.visit(this)
    }
  }

  /**
   * Only errorCause and type are required; the other fields default to null, so callers pass just
   * the request details they have.
   */
  data class Error(
    val errorCause: String,
    val type: Type,
    val errorModel: ErrorModel? = null,
    val errorCode: String? = null,
    val url: String? = null,
    val httpMethod: String? = null
  ) : RegistrationResultViewState() {
    override fun accept(visitor: Visitor) {
      visitor.visit(this)
    }

    /**
     * Each constant holds an Android string resource id, returned by value() for looking up the
     * user-facing message.
     */
    enum class Type(private val errorCauseString: Int) {
      NO_INTERNET_CONNECTION(R.string.error_no_internet),
      SERVER(R.string.error_server),
      USER_NOT_EXISTS(R.string.error_user_not_exists),
      USER_ALREADY_EXISTS(R.string.error_user_already_exist),
      INVALID_DOCUMENT(R.string.error_invalid_document_number),
      INVALID_PASSWORD(R.string.error_invalid_current_password),
      UNKNOWN(R.string.error_unknown),
      EMAIL_ALREADY_EXISTS(R.string.error_email_already_exist_for_other_user),
      PHONE_NUMBER_ALREADY_EXISTS(R.string.error_phone_number_already_exist_for_other_user),
      INVALID_OTP(R.string.error_code);

      fun value() = errorCauseString
    }

    override val registrationResponseModel: RegistrationResponseModel
      get() = RegistrationResponseModel()
  }

  interface Visitor {
    fun visit(loading: Loading)
    fun visit(idle: Idle)
    fun visit(error: Error)
  }
}
