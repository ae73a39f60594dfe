package app.checkout.support

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.FormFieldBinding2
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.databinding.FragmentSoftLoginCcBinding
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import core.mobile.address.model.ui.DeliveryAddress

/**
 * One listener serves three click actions. The id picks the action and fixes what first to fourth
 * must hold, since each branch casts them unchecked and a wrong type throws ClassCastException on
 * click.
 */
class ActionClickListener(
    private val id: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // Passes the entered text on, closes the dialog and hides the keyboard
                val onSubmit = first as (String) -> Unit
                val binding = second as FormFieldBinding2
                val dialog = third as Dialog
                val activity = fourth as Activity

                onSubmit(binding.inputField.text.toString())
                dialog.cancel()

                // currentFocus is null when no view has focus, and then the keyboard is left as it
                // is.
                activity.currentFocus?.let { currentFocus ->
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }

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
