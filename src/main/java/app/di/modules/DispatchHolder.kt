package app.di.modules

import android.os.Bundle
import app.base.BaseBottomSheetFragment
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus

/**
 * A value pair whose meaning [kind] fixes. 19 and 26: the cart's shipping-address update after a
 * phone validation, from the phone change sheet (ResultHandler) and from the OTP sheet opened by
 * the personal data screen (ProductViewWrapperOtherRoles); [primary] is the sheet, [secondary] the
 * bundle (from_otp_validation). Once the cart has answered, the sheet's progress dialog closes and
 * the app goes home with the bundle, as the OTP sheet does when no address update is needed.
 */
class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : CartCallback<CartStatus> {

    override fun execute(t: CartStatus) {
        val sheet = primary as BaseBottomSheetFragment<*, *>
        sheet.dismissProgressDialog()
        val activity = sheet.activity ?: return
        SessionNavigator.launchActivity(activity, CartMode.HOME, true, secondary as Bundle, true)
    }
}
