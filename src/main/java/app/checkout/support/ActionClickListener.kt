package app.checkout.support

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.FormFieldBinding2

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
        // Id 1 (soft-login button) and the other ids (address delete confirmation) stand in
        // ActionClickListenerOtherRoles.kt: nothing builds them, and SoftLoginFragment and
        // DeliveryAddressFragment attach those clicks themselves.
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
        }
    }
}
