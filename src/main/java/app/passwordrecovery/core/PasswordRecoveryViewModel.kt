/*
 * Holds the recovery screens' state: LiveData for the email, input, code and password, and
 * observable flags and texts for data binding. passwordWatcher writes the error texts and validity
 * flags after password edits, the code fragment stores and cancels its countdown timer here, and
 * the repository and preference helper are reached through read-only getters.
 */
package app.passwordrecovery.core

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import analytics2.AnalyticsTracker
import app.address.util.MultiCountDownTimer
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.forgotpassword.ForgotPasswordRequestModel

class PasswordRecoveryViewModel(
    private val passwordRecoveryRepository: PasswordRecoveryRepository,
    private val preference: IPrefrenceHelper,
    val tagsAnalyticsManager: AnalyticsTracker
) : BaseViewModel3() {


    val emailLiveData: MutableLiveData<String> = MutableLiveData<String>()

    private val responseLiveData: MutableLiveData<PasswordRecoveryState> =
        MutableLiveData<PasswordRecoveryState>()

    val inputLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Starts null, unlike isInputValid, until the watcher first sets it.
     */
    val isPasswordValid = ObservableField<Boolean>()

    val isInputValid = ObservableField(false)
    val isChecked = ObservableField(false)

    val emailError = ObservableField("")

    val passwordError = ObservableField("")

    val confirmPasswordError = ObservableField("")
    val eventTrigger = ObservableInt()

    /**
     * Mode 0 casts its target to this class, so passing this keeps that cast valid.
     */
    val passwordWatcher = PasswordFieldWatcher(this, 0)

    var forgotPasswordRequest: ForgotPasswordRequestModel? = null

    /**
     * Owned by the code fragment, which replaces it on restart and nulls it when its view is
     * destroyed.
     */
    var countDownTimer: MultiCountDownTimer? = null

    // The code screen's state, as its binding reads it.
    val email: MutableLiveData<String> get() = emailLiveData
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val isCodeValid = ObservableField<Boolean>()
    val errorMessage = ObservableField<String>()
    val statusMessage = ObservableField<String>()
    val infoMessage = ObservableField<String>()
    val showPasswordToggle = ObservableField<Boolean>()
    val isPasswordVisible = ObservableField(false)
    /** The resend countdown's seconds, which the timer writes as eventTrigger. */
    val counter: ObservableInt get() = eventTrigger
    val preferenceHelper: IPrefrenceHelper get() = preference
    val repository: PasswordRecoveryRepository get() = passwordRecoveryRepository

}
