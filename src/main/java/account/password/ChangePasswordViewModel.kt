/*
 * Holds the change-password form state: the three text fields, one Boolean flag per check, and the
 * submit-button state derived from them. The three PasswordTextWatcher instances write the flags
 * and then call updateSubmitState.
 */
package account.password

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.tracking3.ProductViewWrapper
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class ChangePasswordViewModel(
    val changePasswordRepository: ChangePasswordRepository,
    iPrefrenceHelper: IPrefrenceHelper) :
    BaseViewModel3() {
    val prefrenceHelper: IPrefrenceHelper
    val oldPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")
    val toastMessage = MutableLiveData<String>()
    val oldPasswordFilled = ObservableField<Boolean>()
    val newPasswordValid = ObservableField<Boolean>()
    val passwordsMatch = ObservableField<Boolean>()
    val submitEnabled = ObservableBoolean(false)

    /**
     * Set by the old-password watcher on the first non-blank input and never cleared here.
     */
    var hasTyped = false
    /**
     * Null flags count as false, so submit stays off until every check has run; for example, old
     * filled true, new valid true and match still null gives false.
     */
    fun updateSubmitState() {
        val oldOk = oldPasswordFilled.get() ?: false
        val newOk = newPasswordValid.get() ?: false
        val matchOk = passwordsMatch.get() ?: false
        submitEnabled.set(oldOk && newOk && matchOk)
    }


    /**
     * Modes follow PasswordTextWatcher's branches: 1 is the old password, 0 the new password, 2
     * the confirmation.
     */
    val oldPasswordWatcher = PasswordTextWatcher(
        viewModel = this,
        mode = 1
    )
    val newPasswordWatcher = PasswordTextWatcher(
        viewModel = this,
        mode = 0
    )
    val confirmPasswordWatcher = PasswordTextWatcher(
        viewModel = this,
        mode = 2
    )

    init {
        this.prefrenceHelper = iPrefrenceHelper
    }

    val changePasswordHandler = ProductViewWrapper(this)
}
