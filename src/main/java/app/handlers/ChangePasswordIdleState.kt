/*
 * Carries a successful change-password response; when a CustomerCallbackAdapter visits it, the
 * response goes to that adapter's callback through onSuccess.
 */
package app.handlers

import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel

data class ChangePasswordIdleState(
    val changePasswordResponseModel: ChangePasswordResponseModel
) : ChangePasswordState() {

    override fun accept(visitor: CustomerCallbackAdapter) {
        visitor.callback.onSuccess(changePasswordResponseModel)
    }

    override fun toString(): String =
        "Idle(changePasswordResponseModel=$changePasswordResponseModel)"
}
