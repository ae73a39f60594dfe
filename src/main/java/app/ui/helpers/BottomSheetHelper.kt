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

/**
 * Nothing is shown when the fragment is detached or its activity is not a BaseActivity, because
 * the safe cast then yields null.
 */
fun Fragment.showRegistrationSheetFromFragment(args: Bundle?, callback: ILoginCallback?) {
    val fragment = RegistrationBottomSheetFragment.newInstance().apply {
        arguments = args
        setILoginCallback(callback)
    }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}

/**
 * The callback is passed on unchanged, so a null callback gives the sheet no login callback.
 */
fun BaseActivity.showRegistrationSheet(args: Bundle?, callback: DashBoardActivity?) {
    val fragment = RegistrationBottomSheetFragment.newInstance().apply {
        arguments = args
        setILoginCallback(callback)
    }
    showBottomSheetFragment(fragment)
}

fun Fragment.showAgeConsentFromFragment(listener: AgeConsentInterface?, args: Bundle?) {
    // This check only avoids building the sheet needlessly. The safe cast below still guards,
    // because `activity` is read again.
    if (activity is BaseActivity) {
        val sheet = AgeConsentBottomSheetFragment.newInstance().apply {
            arguments = args
            setAgeConsentInterface(listener)
        }
        (activity as? BaseActivity)?.showBottomSheetFragment(sheet)
    }
}

fun BaseActivity.showAgeConsent(listener: AgeConsentInterface?, args: Bundle?) {
    // This skips an activity that is finishing, so no sheet is added to one being torn down.
    if (!isFinishing) {
        val sheet = AgeConsentBottomSheetFragment.newInstance().apply {
            arguments = args
            setAgeConsentInterface(listener)
        }
        showBottomSheetFragment(sheet)
    }
}

fun Fragment.showLoginSheetFromFragment(args: Bundle?, callback: ILoginCallback?) {
    val fragment = LoginBottomSheetFragment.newInstance().apply {
        setILoginCallback(callback)
        arguments = args
    }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}

/**
 * This does nothing for an Activity that is not a BaseActivity.
 */
fun Activity.showLoginSheet(args: Bundle?,  callback: ILoginCallback?) {
    if (this is BaseActivity) {
        val fragment = LoginBottomSheetFragment.newInstance().apply {
            setILoginCallback(callback)
            arguments = args
        }
        showBottomSheetFragment(fragment)
    }
}

fun Fragment.showSheetIfActivityFromFragment(args: Bundle?) {
    if (activity is BaseActivity) {
        val dialog = NumberOfSkuRestrictionDialog().apply { arguments = args }
        (activity as? BaseActivity)?.showBottomSheetFragment(dialog)
    }
}

fun Fragment.showSheetFromFragment(args: Bundle?) {
    val fragment = ScreenDialogFragment().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}

fun Fragment.showDefaultSheetFromFragment(args: Bundle?) {
    val fragment = PhoneChangeFragment().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}
fun Fragment.showPasswordRecoveryFromFragment(args: Bundle?) {
    val fragment = PasswordRecoveryBottomSheetFragment.newInstance().apply { arguments = args }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}
fun Activity.showSheetFromActivity(params: Bundle?) {
    // Both conditions must hold. A finishing BaseActivity gets no sheet.
    if (this is BaseActivity && !isFinishing) {
        val dialog = ScreenDialogFragment().apply { arguments = params }
        showBottomSheetFragment(dialog)
    }
}

fun Fragment.showOutOfCoverageSheet(params: Bundle?) {
    if (this.activity is BaseActivity) {
        // `params` goes to newInstance and is then assigned to `arguments`, so any arguments
        // newInstance set are replaced by `params`.
        val dialog = OutOfCoverageBottomSheet.newInstance(params).apply { arguments = params }
        (this.activity as? BaseActivity)?.showBottomSheetFragment(dialog)
    }
}

/**
 * With both defaults the login sheet opens with null arguments and no callback. It is still shown
 * only if `activity` is a BaseActivity.
 */
fun showLoginSheetWithDefaults(activity: Activity, callback: DashBoardActivity? = null, params: Bundle? = null) {
    activity.showLoginSheet(params, callback)
}

/**
 * The code sheet is added through the current sheet's activity, not as its child.
 */
fun BaseBottomSheetFragment.showPasswordRecoveryCodeSheet(params: Bundle?) {
    val fragment = PasswordRecoveryCodeFragment().apply { arguments = params }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}

fun Activity.showRegistrationSuccessSheet(params: Bundle?, callback: ILoginCallback?) {
    if (this is BaseActivity) {
        val fragment = RegistrationSuccessBottomSheetFragment.newInstance().apply {
            arguments = params
            setILoginCallback(callback)
        }
        showBottomSheetFragment(fragment)
    }
}

/**
 * This sheet is always opened with null arguments.
 */
fun PhoneValidationDialogFragment.showDefaultSheetFromHost() {
    val fragment = PhoneValidationBottomSheet().apply { arguments = null }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}

fun BaseBottomSheetFragment.showSheetFromHostWithArgs(params: Bundle?) {
    val fragment = PhoneOtpFragment().apply { arguments = params }
    (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
}
