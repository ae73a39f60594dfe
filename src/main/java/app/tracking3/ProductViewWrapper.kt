/*
 * Handles a password-change response by casting the wrapped target to ChangePasswordViewModel and
 * acting through its navigator, cast to ChangePasswordFragment. Other constructors can store a
 * function, a HashMap or an 8-byte buffer as target, but both callbacks cast it to the view model.
 */
package app.tracking3

import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import java.nio.ByteBuffer
import java.util.HashMap
import app.address.util.showAlert
import account.password.ChangePasswordFragment
import account.password.ChangePasswordViewModel
import app.handlers.ResponseCallback

class ProductViewWrapper(@JvmField var target: Any?) : ResponseCallback<Any?> {
    constructor(produceNewData: (Any?) -> Any?) : this(target = produceNewData)

    /**
     * Kind 12 stores an empty HashMap; any other kind stores an 8-byte ByteBuffer.
     */
    constructor(kind: Int) : this (target = when(kind){
        12-> HashMap<Any?,Any?>()
        else-> ByteBuffer.allocate(8)

    })

    constructor() : this ( target = null)



    override fun onFailure(errorMsg: String) {
        val viewModel = target as ChangePasswordViewModel
        // A wrong current password marks the old-password field unfilled and recomputes the submit
        // state instead of showing the message.
        if (errorMsg == "WRONG_CURRENT_PASSWORD") {
            viewModel.oldPasswordFilled.set(false)
            viewModel.updateSubmitState()
        } else {
            val fragment = viewModel.getNavigator() as ChangePasswordFragment?
            fragment?.showPasswordChangeError(errorMsg)
        }
        // In that same case the error display is then cleared with null; loading is switched off
        // on every failure.
        val navigator = viewModel.getNavigator() as ChangePasswordFragment?
        if (errorMsg == "WRONG_CURRENT_PASSWORD") navigator?.showPasswordChangeError(null)
        viewModel.isLoading().set(false)
    }

    override fun onSuccess(o: Any?) {
        o as ChangePasswordResponseModel
        val viewModel = target as ChangePasswordViewModel
        // Loading stops first; the alert appears only when the fragment is attached to a
        // UserAccountActivity.
        viewModel.isLoading().set(false)
        val navigator = viewModel.getNavigator() as ChangePasswordFragment?
        if (navigator != null) {
            val activity: UserAccountActivity? = navigator.activity as? UserAccountActivity
            if (activity != null) {
                val title = activity.getString(2132085703)
                val message = activity.getString(2132085704)
                val buttonText = activity.getString(2132085697)
                showAlert(activity, alertMessage = message, title = title, positiveButtonText = buttonText)
            }
        }
    }

}
