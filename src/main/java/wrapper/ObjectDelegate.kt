/*
 * Routes two callback interfaces onto one untyped delegate. Password recovery callbacks cast it to
 * PasswordRecoveryViewModel, and response callbacks cast it to CustomerViewModel. Recovery
 * callbacks update the loading flag. When the navigator is a PasswordRecoveryCodeFragment, they
 * show errors on it or, on idle, dismiss its dialog and launch the next activity. Response
 * callbacks publish the failure message or customer detail into the view model's values. The
 * delegate must be set, to the type the callback expects, before any callback fires.
 */
package wrapper

import app.dispatch2.StatusMessageView
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.passwordrecovery.core.PasswordRecoveryError
import app.passwordrecovery.core.PasswordRecoveryIdle
import app.passwordrecovery.core.PasswordRecoveryInitial
import app.passwordrecovery.core.PasswordRecoveryStateListener
import app.passwordrecovery.core.PasswordRecoveryViewModel
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.customer.model.CustomerDetail

open class ObjectDelegate : PasswordRecoveryStateListener, ResponseCallback<Any?> {
    /**
     * Exposed as a plain field to Java callers; a wrong type or null here makes the casts in every
     * callback throw.
     */
    @JvmField
    var delegate: Any? = null

    constructor(o: Any?) {
        this.delegate = o
    }

    /**
     * Leaves delegate null, so it must be assigned before any callback runs.
     */
    constructor()

    override fun onError(error: PasswordRecoveryError) {
        val errorMsgyes = error.errorCause
        val recoveryViewModel = this.delegate as PasswordRecoveryViewModel
        // Clears loading before the navigator check, so the flag resets even when no fragment is
        // attached.
        recoveryViewModel.setIsLoading(false)
        val viewModel = recoveryViewModel.getNavigator() as PasswordRecoveryCodeFragment?
        if (viewModel != null) {
            val errorType = error.type
            // Field errors (5: code, 6 and 8: password) and the banner case (7) show the error cause;
            // every other type shows its own message resource.
            when (errorType.ordinal) {
                5 -> {
                    viewModel.showError(errorMsgyes)
                    viewModel.viewModel.emailError.set(errorMsgyes)
                    val binding = viewModel.getMViewDataBinding()
                    if (binding != null) {
                        // Sets a one-space error to mark the layout, while the actual text goes
                        // through showError and emailError.
                        binding.codeLayout?.error = " "
                    }
                }

                6, 8 -> {
                    viewModel.showError(errorMsgyes)
                    viewModel.viewModel.passwordError.set(errorMsgyes)
                    val binding = viewModel.getMViewDataBinding()
                    if (binding != null) {
                        binding.passwordLayout?.error = " "
                    }
                }

                7 -> {
                    // The banner is built only while the fragment has a binding; otherwise
                    // navigationHelper is set to null.
                    val statusMessageViewX = if (viewModel.getMViewDataBinding() != null) StatusMessageView(
                        viewModel.requireContext(),
                        16,
                        "error",
                        errorMsgyes
                    ).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    } else null


                    viewModel.navigationHelper = statusMessageViewX
                    if (statusMessageViewX != null) {
                        // Adds the banner 500 ms later on the main thread; the parent check skips
                        // re-adding a view already attached, which addView would reject.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (statusMessageViewX.parent == null) {
                                viewModel.container.addView(statusMessageViewX)
                            }
                        }, 500)
                    }

                    val errorMsg = errorMsgyes
                    viewModel.showError(errorMsg)
                }

                else -> {
                    val errorMsg = viewModel.getString(errorType.messageRes)
                    viewModel.showError(errorMsg)
                }
            }
        }
    }

    override fun onLoading(loading: PasswordRecoveryInitial) {
        (this.delegate as PasswordRecoveryViewModel).setIsLoading(true)
    }

    override fun onIdle(idle: PasswordRecoveryIdle) {
        val recoveryViewModel = this.delegate as PasswordRecoveryViewModel
        // Clears loading, then dismisses any open dialog before launching the next screen.
        recoveryViewModel.setIsLoading(false)
        val recoveryFragment = recoveryViewModel.getNavigator() as PasswordRecoveryCodeFragment?
        if (recoveryFragment != null) {
            val dialog = recoveryFragment.getDialog()
            dialog?.dismiss()
            SessionNavigator.launchActivity(
                recoveryFragment.requireContext(),
                CartMode.PASSWORDRECOVERY,
                false
            )
        }
    }

    override fun onFailure(errorMsg: String) {
        (this.delegate as CustomerViewModel).errorMessage
            .value = errorMsg
    }

    /**
     * Accepts null or a CustomerDetail; any other payload type throws on the cast.
     */
    override fun onSuccess(customer: Any?) {
        (this.delegate as CustomerViewModel).customerDetail
            .value = customer as CustomerDetail?
    }

    }
