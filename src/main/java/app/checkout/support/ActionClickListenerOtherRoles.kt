// Roles of app.checkout.support.ActionClickListener moved here unchanged: id 1 (the soft-login button) and the
// other ids (an address's delete confirmation). Nothing builds them; kept out of the build (out-of-build.txt).
package app.checkout.support

import android.app.Dialog
import android.view.View
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.databinding.FragmentSoftLoginCcBinding
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import core.mobile.address.model.ui.DeliveryAddress

class ActionClickListenerOtherRoles(
    private val id: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (id) {
            // Login
            1 -> {
                SoftLoginFragment.onLoginButtonClick(
                    first as SoftLoginFragment,
                    second as FragmentSoftLoginCcBinding,
                    third as Map<String, Any>,
                    fourth as Map<String, Any>,
                    v
                )
            }

            else -> {
                // Any id other than 0 or 1 falls through to the delete confirmation.
                DeliveryAddressFragment.onDeleteConfirmClick(
                    first as Dialog,
                    second as DeliveryAddressFragment,
                    third as DeliveryAddress,
                    fourth as () -> Unit,
                    v
                )
            }
        }
    }
}
