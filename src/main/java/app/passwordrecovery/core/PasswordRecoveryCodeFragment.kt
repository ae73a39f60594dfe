/*
 * Shows a full-screen code-entry sheet for the email from its arguments, with a code text watcher
 * and a resend countdown whose timer is kept on the view model, started with each view and
 * cancelled when the view goes.
 */
package app.passwordrecovery.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.address.util.MultiCountDownTimer
import app.address.util.ViewTextWatcher
import app.base.BaseBottomSheetFragment
import app.databinding.FragmentPasswordRecoveryBinding
import app.dispatch2.StatusMessageView

class PasswordRecoveryCodeFragment :
    BaseBottomSheetFragment<FragmentPasswordRecoveryBinding, PasswordRecoveryViewModel>() {

    private var email: String? = null

    override fun getBindingVariable(): Int = 219

    override fun getLayoutId(): Int = 2131624205

    // Its own JVM getter name, so that the property and the base class's getViewModel() do not clash.
    @get:JvmName("getRecoveryViewModel")
    val viewModel: PasswordRecoveryViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): PasswordRecoveryViewModel = viewModel

    var navigationHelper: StatusMessageView? = null

    // The sheet's root layout, where ObjectDelegate adds the error banner.
    val container: ViewGroup get() = mViewDataBinding!!.container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel?.navigator = this
        email = arguments?.getString("email")
        // A missing "email" argument posts the text "null", since toString on a null String?
        // yields that.
        viewModel.emailLiveData.postValue(email.toString())
        setBottomSheetFullScreen()
        mViewDataBinding?.toolbar?.setOnBackClickListener {
            dismiss()
        }
        mViewDataBinding?.codeInput?.addTextChangedListener(ViewTextWatcher(this, 2))
        startCountdownTimer()
    }

    fun startCountdownTimer() {
        // Cancels any running timer first, so a restart never leaves two countdowns writing the
        // counter.
        viewModel.countDownTimer?.cancel()
        viewModel.countDownTimer = MultiCountDownTimer(this, 2)
        viewModel.countDownTimer?.start()
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the timer built with this fragment is stopped and
        // dropped here.
        viewModel.countDownTimer?.cancel()
        viewModel.countDownTimer = null
        super.onDestroyView()
    }

    /**
     * passwordWatcher clears this text on the next password edit.
     */
    fun showError(errorString: String){
        viewModel.emailError.set(errorString)

    }

}
