package app.tracking3

import android.os.Bundle
import com.solvelia.cart.service.CartViewModel
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import java.nio.ByteBuffer
import java.util.HashMap
import actions.ActivityAction
import app.address.util.DialogUtils
import appmodule.AppHolder
import account.password.ChangePasswordFragment
import account.password.ChangePasswordViewModel
import app.ui5.SessionNavigator
import contexts.ContextProvider
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import app.handlers.CustomerInitialState
import app.handlers.ResponseCallback
import app.handlers.StateListener
import formatting.TextFormatter
import app.di.modules.DispatchHolder
import app.ui.base.CartMode
import phonevalidation2.PhoneOtpFragment
import phoneotp.PhoneOtpNavigator
import phonevalidation2.PhoneOtpViewModel
import phonevalidation.ErrorState
import phonevalidation.IdleState
import phonevalidation.InitialState
import phonevalidation.PhoneValidationStateVisitor
import providers.ContextHolder

/**
 * The type of target depends on which role is used. Each override casts it to the type that role
 * expects, and a mismatched target throws ClassCastException.
 */
class ProductViewWrapper(@JvmField var target: Any?) : ContextHolder, PhoneValidationStateVisitor, StateListener, ResponseCallback {
    constructor(produceNewData: (Any?) -> Any?) : this(target = produceNewData)

    /**
     * Kind 12 gives the map used by getOrCreateDataQueue. Any other kind gives an 8-byte buffer,
     * exactly one Long for updateDigestWithLong.
     */
    constructor(kind: Int) : this (target = when(kind){
        12-> HashMap<Any?,Any?>()
        else-> ByteBuffer.allocate(8)

    })

    constructor() : this ( target = null)



    override fun visitInitial(initial: InitialState) {
        (target as PhoneOtpViewModel).setIsLoading(true)
    }


    override fun visitIdle(idle: IdleState) {
        val viewModel = target as PhoneOtpViewModel
        // Loading is cleared before either branch runs, including when there is no navigator.
        viewModel.setIsLoading(false)
        val navigator = viewModel.getNavigator() as PhoneOtpNavigator?
        if (navigator != null) {
            val fragment = navigator as PhoneOtpFragment
            val bundle = Bundle()
            bundle.putBoolean("from_otp_validation", true)
            val fromEditPersonalDetails: Boolean =
                fragment.arguments?.getBoolean("fromEditPersonalDetails",false)?:false
            // When coming from editing personal details, the shipping address update replaces
            // navigation entirely. The method returns without going home.
            if (fromEditPersonalDetails) {
               fragment.showProgressDialog()
                val cartViewModel: CartViewModel = fragment.cartViewModel
                cartViewModel.updateShippingAddress(DispatchHolder(26, fragment, bundle), fragment.shippingAddress)
                return
            }
            val activity = fragment.activity
            // A detached fragment has no activity. In that case no navigation happens.
            if (activity != null) {
                SessionNavigator.navigate(
                    activity,
                    CartMode.HOME,
                    true, bundle, true, false, 0, false, false, 8160
                )
            }
        }
    }

    override fun handleSuccess(idle: CustomerIdleState) {
        (target as ResponseCallback).onSuccess(idle.data)
    }

    override fun handleFailure(error: CustomerErrorState) {
        (target as ResponseCallback).onFailure(error.message)
    }

    override fun handleLoading(loading: CustomerInitialState) {
    }

    override fun createContextHolder(): Any? {
        return TextFormatter(((target as AppHolder).contextProvider as ContextProvider).context)
    }

    override fun visitError(error: ErrorState) {
        val viewModel: PhoneOtpViewModel = (target as PhoneOtpViewModel)
        viewModel.setIsLoading(false)
        viewModel.errorMessage.value = error.errorCause
        viewModel.reportErrorAnalytics(error)
    }

    override fun onFailure(errorMsg: String) {
        val viewModel = target as ChangePasswordViewModel
        // Only this exact code marks the current password invalid. Every other message is handed
        // to the fragment.
        if (errorMsg == "WRONG_CURRENT_PASSWORD") {
            viewModel.isCurrentPasswordValid.update(false)
            viewModel.handleWrongCurrentPassword()
        } else {
            val fragment = viewModel.getNavigator() as ChangePasswordFragment?
            fragment?.showError(errorMsg)
        }
        val navigator = viewModel.getNavigator() as ChangePasswordFragment?
        navigator?.showError(null)
        // Loading is cleared on every failure path.
        viewModel.isLoading().update(false)
    }

    override fun onSuccess(o: Any?) {
        // Any other payload type throws here, before loading is cleared.
        o as ChangePasswordResponseModel
        val viewModel = target as ChangePasswordViewModel
        viewModel.isLoading().update(false)
        val navigator = viewModel.getNavigator() as ChangePasswordFragment?
        if (navigator != null) {
            val activity: UserAccountActivity? = navigator.userAccountActivity
            // The dialog needs both a navigator and its activity. Without them the success only
            // clears loading.
            if (activity != null) {
                val title = activity.getString(2132085703)
                val message = activity.getString(2132085704)
                val buttonText = activity.getString(2132085697)
                DialogUtils.showAlertDialog(activity, title, message, buttonText, ActivityAction(activity, 2), 16)
            }
        }
    }

}
