package checkoututils

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * Dialogs of the checkout screen.
 */
object CheckoutDialogUtils {

    /** Mobile numbers of both countries have nine digits. */
    private const val PHONE_LENGTH = 9

    /**
     * Asks for the delivery phone number, starting from [phoneNumber]. A number of the full length
     * is handed to [onPhoneUpdated]; the country's prefix is shown as the hint.
     */
    @JvmStatic
    fun showPhoneEditDialog(
        activity: Activity,
        preferencesHelper: IPrefrenceHelper,
        phoneNumber: String,
        onPhoneUpdated: (String) -> Unit
    ) {
        if (activity.isFinishing) return
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            filters = arrayOf(InputFilter.LengthFilter(PHONE_LENGTH))
            hint = if (preferencesHelper.getCountryName() == "cl") "+56" else "+51"
            setText(phoneNumber)
            setSelection(text.length)
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.checkout_edit_phone_title)
            .setView(input)
            .setPositiveButton(R.string.guardar) { dialog, _ ->
                val updated = input.text.toString().trim()
                if (updated.length == PHONE_LENGTH && updated != phoneNumber) {
                    onPhoneUpdated(updated)
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
