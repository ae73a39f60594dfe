/*
 * Opens the app's bottom sheets and dialogs from a fragment, an activity or another sheet. The
 * methods build a new sheet instance and mostly hand it the given Bundle as its arguments. Where
 * the sheet takes one, they also pass a login or age-consent callback, then hand the sheet to
 * BaseActivity.showBottomSheetFragment. The host activity must be a BaseActivity; otherwise, or
 * when a fragment has no activity, nothing is shown and no error is raised. A few entries also
 * skip a finishing activity.
 */
package app.ui.helpers

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseBottomSheetFragment
import app.binding.NumberOfSkuRestrictionDialog
import app.cart.ui.ScreenDialogFragment
import app.myaccount.PhoneValidationBottomSheet
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.ui.phonechange.PhoneChangeFragment
import com.solvelia.core.base.BaseActivity
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment
import phonevalidation.PhoneValidationDialogFragment
import phonevalidation2.PhoneOtpFragment

object BottomSheetHelper {

/**
 * Fragment.activity is null once the fragment is detached, so the as? cast also covers a detached
 * fragment. The sheet is still built before that check.
 */
@JvmStatic fun showRegistrationSheetFromFragment(fragment: Fragment, args: Bundle?, callback: ILoginCallback?) { with(fragment) {
    val fragment = RegistrationBottomSheetFragment.newInstance().apply {
        arguments = args
        setILoginCallback(callback)
    }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }

/**
 * Takes a BaseActivity directly, so no cast is needed, and no isFinishing check is made.
 */
@JvmStatic fun showRegistrationSheet(activity: BaseActivity, args: Bundle?, callback: DashBoardActivity?) { with(activity) {
    val fragment = RegistrationBottomSheetFragment.newInstance().apply {
        arguments = args
        setILoginCallback(callback)
    }
    showBottomSheetFragment(fragment)
} }

/**
 * The host type is checked before the sheet is built, so nothing is created for another host.
 */
@JvmStatic fun showAgeConsentFromFragment(fragment: Fragment, listener: AgeConsentInterface?, args: Bundle?) { with(fragment) {
    if (activity is BaseActivity) {
        val sheet = AgeConsentBottomSheetFragment.newInstance().apply {
            arguments = args
            ageConsentInterface = listener
        }
        (activity as? BaseActivity)?.showBottomSheetFragment(sheet)
    }
} }

@JvmStatic fun showAgeConsent(activity: BaseActivity, listener: AgeConsentInterface?, args: Bundle?) { with(activity) {
    // A finishing activity is skipped, so no sheet is added while it is being closed.
    if (!isFinishing) {
        val sheet = AgeConsentBottomSheetFragment.newInstance().apply {
            arguments = args
            ageConsentInterface = listener
        }
        showBottomSheetFragment(sheet)
    }
} }

/**
 * Same sheet as showLoginSheet, but started from a fragment. The callback is set before the
 * arguments.
 */
@JvmStatic fun showLoginSheetFromFragment(fragment: Fragment, args: Bundle?, callback: ILoginCallback?) { with(fragment) {
    val fragment = LoginBottomSheetFragment.newInstance().apply {
        iLoginCallback = callback
        arguments = args
    }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }

@JvmStatic fun showLoginSheet(activity: Activity, args: Bundle?,  callback: ILoginCallback?) { with(activity) {
    // The smart cast from Activity to BaseActivity makes showBottomSheetFragment callable inside
    // this block.
    if (this is BaseActivity) {
        val fragment = LoginBottomSheetFragment.newInstance().apply {
            iLoginCallback = callback
            arguments = args
        }
        showBottomSheetFragment(fragment)
    }
} }

/**
 * The sheet shown here is a NumberOfSkuRestrictionDialog, built only after the host check passes.
 */
@JvmStatic fun showSheetIfActivityFromFragment(fragment: Fragment, args: Bundle?) { with(fragment) {
    if (activity is BaseActivity) {
        val dialog = NumberOfSkuRestrictionDialog().apply { arguments = args }
        (activity as? BaseActivity)?.showBottomSheetFragment(dialog)
    }
} }

/**
 * Fragment counterpart of showSheetFromActivity: it shows the same ScreenDialogFragment, but
 * without an isFinishing check.
 */
@JvmStatic fun showSheetFromFragment(fragment: Fragment, args: Bundle?) { with(fragment) {
    val fragment = ScreenDialogFragment().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }

@JvmStatic fun showDefaultSheetFromFragment(fragment: Fragment, args: Bundle?) { with(fragment) {
    val fragment = PhoneChangeFragment().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }
@JvmStatic fun showPasswordRecoveryFromFragment(fragment: Fragment, args: Bundle?) { with(fragment) {
    val fragment = PasswordRecoveryBottomSheetFragment.newInstance().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }
/** A locked password: the code sheet for the entered "email" (JUDGEMENT: the one sheet that takes it), over the login sheet. */
@JvmStatic fun showPasswordLocked(fragment: Fragment, args: Bundle?) { with(fragment) {
    // Shows the same PasswordRecoveryCodeFragment as showPasswordRecoveryCodeSheet, but from any
    // fragment rather than only from a bottom sheet.
    val fragment = PasswordRecoveryCodeFragment().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }
@JvmStatic fun showSheetFromActivity(activity: Activity, params: Bundle?) { with(activity) {
    // Both conditions are needed: the type check makes the call possible, and the isFinishing
    // check skips an activity that is closing.
    if (this is BaseActivity && !isFinishing) {
        val dialog = ScreenDialogFragment().apply { arguments = params }
        showBottomSheetFragment(dialog)
    }
} }

@JvmStatic fun showOutOfCoverageSheet(fragment: Fragment, params: Bundle?) { with(fragment) {
    if (this.activity is BaseActivity) {
        // After newInstance(params) returns, arguments is assigned params, which replaces any
        // arguments bundle the instance already had.
        val dialog = OutOfCoverageBottomSheet.newInstance(params).apply { arguments = params }
        (this.activity as? BaseActivity)?.showBottomSheetFragment(dialog)
    }
} }

@JvmStatic fun showLoginSheetWithDefaults(activity: Activity, callback: DashBoardActivity? = null, params: Bundle? = null) {
    showLoginSheet(activity, params, callback)
}

/**
 * Called from inside another bottom sheet; the new sheet is shown through that sheet's host
 * activity.
 */
@JvmStatic fun showPasswordRecoveryCodeSheet(sheet: BaseBottomSheetFragment<*, *>, params: Bundle?) { with(sheet) {
    val fragment = PasswordRecoveryCodeFragment().apply { arguments = params }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }

@JvmStatic fun showRegistrationSuccessSheet(activity: Activity, params: Bundle?, callback: ILoginCallback?) { with(activity) {
    if (this is BaseActivity) {
        val fragment = RegistrationSuccessBottomSheetFragment.newInstance().apply {
            arguments = params
            iLoginCallback = callback
        }
        showBottomSheetFragment(fragment)
    }
} }

/**
 * PhoneValidationBottomSheet gets no arguments, because arguments is set to null explicitly.
 */
@JvmStatic fun showDefaultSheetFromHost(dialog: PhoneValidationDialogFragment) { with(dialog) {
    val fragment = PhoneValidationBottomSheet().apply { arguments = null }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }

/**
 * Like showPasswordRecoveryCodeSheet, this starts from a bottom sheet and goes through its host
 * activity, here with PhoneOtpFragment.
 */
@JvmStatic fun showSheetFromHostWithArgs(sheet: BaseBottomSheetFragment<*, *>, params: Bundle?) { with(sheet) {
    val fragment = PhoneOtpFragment().apply { arguments = params }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
} }
}
