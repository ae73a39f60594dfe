/*
 * Shows a bottom sheet where the user requests a password recovery code, and turns its injected
 * view model's navigator callbacks into screen changes. When the request succeeds it opens the
 * recovery-code sheet with the typed email. When the user is a bulk-migrated user it launches the
 * account validation activity, and on RESULT_OK it cancels itself with the validated flag set.
 * Errors become a message stored in the view model plus an error marker on the input layout.
 * Cancelling reopens the login sheet, with its launch flags, only when the sheet was opened with
 * the "isfromforget" argument.
 */
package com.solvelia.ui.forgotpassword.bottomsheet

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseBottomSheetFragment
import app.databinding.PasswordRecoveryBindingBase
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.remoteconfig.model.CorporateMsgs
import com.solvelia.ui.forgotpassword.ForgotPasswordResultViewState
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity
import app.handlers.CustomerViewModel
import javax.inject.Inject
import app.ui.helpers.BottomSheetHelper
import remoteconfig.RemoteConfigManager
import app.ui5.HtmlTextUtils
import app.ui5.ImageLoader2

class PasswordRecoveryBottomSheetFragment :
    BaseBottomSheetFragment<PasswordRecoveryBindingBase, PasswordRecoveryBottomSheetViewModel>(),
    PasswordRecoveryBottomSheetNavigator {

    /**
     * Set only by the validation result callback, then read in onCancel and passed to the login
     * sheet under the key "Bulk Migrated User Validated".
     */
    var bulkMigratedUserValidated = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_password_recovery_bottom_sheet
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): PasswordRecoveryBottomSheetViewModel {

        return passwordRecoveryBottomSheetViewModel
    }

    @Inject
    lateinit var passwordRecoveryBottomSheetViewModel: PasswordRecoveryBottomSheetViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    private var isFromAddress: Boolean = false
    private var isFromLogin: Boolean = false
    private var isFromForgetPassword: Boolean = false

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started; launching one registered later throws.
     */
    private val launchAccountValidationScreenForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Set before cancel() so that onCancel, which cancel() triggers, passes true to
                // the login sheet.
                bulkMigratedUserValidated = true
                dialog?.cancel()
            }
        }

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    companion object{
        fun newInstance() : PasswordRecoveryBottomSheetFragment{
            return PasswordRecoveryBottomSheetFragment()
        }
    }

    /**
     * The text is shown through the view model's apiFailureReason binding; the single-space error
     * only switches the input layout into its error styling without printing the message twice.
     */
    private fun setError(errorMsg: String) {
        passwordRecoveryBottomSheetViewModel.setApiFailureError(errorMsg)
        mViewDataBinding?.inputLayout?.error = " "
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the user can submit, because the view model reaches this fragment only
        // through `navigator as?` casts, and until then its callbacks are silently skipped.
        mViewDataBinding?.baseViewModel?.navigator = this
        isFromAddress =
            arguments?.getBoolean("isFromAddress", false) ?: false
        isFromLogin =
            arguments?.getBoolean("isFromLogin", false) ?: false
        // The key is lowercase "isfromforget", and onCancel writes it back under the same
        // spelling.
        isFromForgetPassword =
            arguments?.getBoolean("isfromforget", false) ?: false
        setBottomSheetFullScreen()

        updateCorporateMsg()
    }

    private fun showCorporateData(corporateMsgs : CorporateMsgs) {
        val isVisibilityEnable = corporateMsgs.enable
        // Hidden first and shown only when the section is enabled, yet the images and texts below
        // are filled in either way.
        mViewDataBinding?.corporateContainer?.visibility = View.GONE
        if (isVisibilityEnable){
            mViewDataBinding?.corporateContainer?.visibility = View.VISIBLE
        }
        mViewDataBinding?.also {
            ImageLoader2.loadImage(it.ivSolvelia, corporateMsgs.imgSolvelia, it.root.context, null)
            ImageLoader2.loadImage(it.ivFcom, corporateMsgs.imgWelderel, it.root.context, null)

            ImageLoader2.loadImage(it.ivSodimac, corporateMsgs.imgSodimac, it.root.context, null)
            it.tvMsg.setText(HtmlTextUtils.fromHtml(corporateMsgs.msg))
            it.tvSubMsg.setText(HtmlTextUtils.fromHtml(corporateMsgs.submsg))

        }
    }
    /**
     * Reads the remote config value once, without observing it. If no section has the id
     * "RECOVER_PASS_MSG", the corporate container keeps its layout visibility.
     */
    private fun updateCorporateMsg() {
        val model = solveliaRemoteConfig.corporateMessages.value
        val corporateModel = model.sections.firstOrNull {
            it.id == "RECOVER_PASS_MSG"
        }
        corporateModel?.let {
            showCorporateData(it)
        }

    }

    override fun dismissKeyboard() {
        val focus = dialog?.window?.currentFocus
        dismissSoftInputKeyboard(focus)
    }

    override fun onReturnClicked() {
        dismissKeyboard()
        dialog?.cancel()
    }

    override fun navigateToValidateAccountScreen() {
        val bundle = Bundle()
        bundle.putString("email", passwordRecoveryBottomSheetViewModel.email.get())
        val intent = Intent(requireContext(), ValidateAccountActivity::class.java)
        intent.putExtra("key", bundle)
        launchAccountValidationScreenForResult.launch(intent)
    }

    /**
     * A non-empty server title always wins over the error type. For example, SERVER with title "X"
     * shows "X", and SERVER with no title shows the server-problem string. BLOCKED_FUNCTIONALITY
     * falls back to an empty message. Other types such as UNKNOWN fall back to the sub-message or
     * else unknown_error.
     */
    override fun onApiRequestError(type: ForgotPasswordResultViewState.Error) {

        when {
            type.errorModel?.title.isNullOrEmpty() -> {
                when (type.type) {
                    ForgotPasswordResultViewState.Error.Type.SERVER -> {
                        setError(getString(R.string.error_autherror_serverproblem))
                    }
                    ForgotPasswordResultViewState.Error.Type.USER_NOT_EXISTS -> {
                        setError(getString(R.string.login_emailnotexist))
                    }
                    ForgotPasswordResultViewState.Error.Type.NO_INTERNET_CONNECTION -> {
                        setError(getString(R.string.no_internet_connection_failure_title))
                    }
                    ForgotPasswordResultViewState.Error.Type.BLOCKED_FUNCTIONALITY -> {
                        setError(type.errorModel?.operationalInformation?.message?.subMessage ?: "")
                    }
                    else -> {
                        setError(type.errorModel?.operationalInformation?.message?.subMessage ?: getString(R.string.unknown_error))
                    }
                }
            }
            else -> {
                setError(type.errorModel?.title.toString())
            }
        }


    }

    /**
     * Reached through onReturnClicked, the validation callback and user cancels such as back or an
     * outside tap. The bundle is built every time but is used only for the forget-password entry.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", isFromAddress)
        bundle.putBoolean("isfromforget",isFromForgetPassword)
        bundle.putString("layer","changepassword")
        bundle.putBoolean("Bulk Migrated User Validated", bulkMigratedUserValidated)
        if (isFromForgetPassword){
            BottomSheetHelper.showLoginSheetFromFragment(this, bundle, null)
        }
    }

    /**
     * Called both for an Idle result and for an error of type NO_RESPONSE_BODY, and opens the code
     * sheet with the email that was submitted.
     */
    override fun onPasswordRecoveryApiSuccess() {
        val bundle = Bundle()
        bundle.putString("email", passwordRecoveryBottomSheetViewModel.email.get().toString())
        BottomSheetHelper.showPasswordRecoveryCodeSheet(this, bundle)
    }
}
