// Roles of ProductViewWrapper moved here unchanged: the phone-OTP state visitor, the customer state
// listener and the text-formatter holder of another version (PhoneOtpNavigator, the OTP fragment's
// shippingAddress, SessionNavigator.navigate, ContextHolder, AppHolder and TextFormatter are not in the
// tree). The tree builds ProductViewWrapper only as the change-password handler, which stays. Kept out
// of the build (out-of-build.txt).
package app.tracking3

import app.handlers.ResponseCallback
import android.os.Bundle
import com.solvelia.cart.service.CartViewModel
import appmodule.AppHolder
import app.ui5.SessionNavigator
import contexts.ContextProvider
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import app.handlers.CustomerInitialState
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
 * Each callback casts target to the type its own role needs, so a target of any other type throws
 * ClassCastException when that callback runs.
 */
class ProductViewWrapperOtherRoles(@JvmField var target: Any?) : ContextHolder, PhoneValidationStateVisitor, StateListener {

    override fun visitInitial(initial: InitialState) {
        (target as PhoneOtpViewModel).setIsLoading(true)
    }


    override fun visitIdle(idle: IdleState) {
        val viewModel = target as PhoneOtpViewModel
        viewModel.setIsLoading(false)
        // With no navigator, only the loading flag is cleared and nothing navigates.
        val navigator = viewModel.getNavigator() as PhoneOtpNavigator?
        if (navigator != null) {
            val fragment = navigator as PhoneOtpFragment
            val bundle = Bundle()
            // The same bundle, flagged as coming from OTP validation, goes either to the
            // shipping-address update or to the home launch.
            bundle.putBoolean("from_otp_validation", true)
            val fromEditPersonalDetails: Boolean =
                fragment.arguments?.getBoolean("fromEditPersonalDetails",false)?:false
            // When opened from personal details, the step saves the fragment's shipping address
            // under a progress dialog, and the return skips the home launch.
            if (fromEditPersonalDetails) {
               fragment.showProgressDialog()
                val cartViewModel: CartViewModel = fragment.cartViewModel
                cartViewModel.updateShippingAddress(DispatchHolder(26, fragment, bundle), fragment.shippingAddress)
                return
            }
            val activity = fragment.activity
            // A fragment not attached to an activity launches nothing.
            if (activity != null) {
                SessionNavigator.launchActivity(activity, CartMode.HOME, true, bundle, true)
            }
        }
    }

    override fun handleSuccess(idle: CustomerIdleState) {
        (target as ResponseCallback).onSuccess(idle.data)
    }

    override fun handleFailure(error: CustomerErrorState) {
        (target as ResponseCallback).onFailure(error.message)
    }

    /**
     * The loading state is ignored; only success and failure reach the callback.
     */
    override fun handleLoading(loading: CustomerInitialState) {
    }

    /**
     * Needs target to be an AppHolder whose contextProvider is a ContextProvider; the formatter
     * wraps that provider's context.
     */
    override fun createContextHolder(): Any? {
        return TextFormatter(((target as AppHolder).contextProvider as ContextProvider).context)
    }

    override fun visitError(error: ErrorState) {
        val viewModel: PhoneOtpViewModel = (target as PhoneOtpViewModel)
        // The error path clears loading, publishes the cause on errorMessage and then reports it
        // to analytics.
        viewModel.setIsLoading(false)
        viewModel.errorMessage.value = error.errorCause
        viewModel.reportErrorAnalytics(error)
    }
}
