/*
 * Reacts to Boolean values delivered to an androidx Observer by changing views on the screen held
 * in target, with kind choosing the screen. Kind 5 toggles the logged-out views of an
 * OrdersFragment. Kind 6 recolours the document-type spinner of a DocumentFormActivity. Other
 * kinds do nothing. In both branches a null value makes the Boolean cast throw.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import app.orders.OrdersFragment
import com.solvelia.R
import com.solvelia.ui.updatedocument.DocumentFormActivity
import app.databinding.DocumentFormBinding
import android.text.TextUtils
import android.view.View

class ObserverDispatcher(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kinds 5 (OrdersFragment) and 6 (DocumentFormActivity) are the ones that built screens set; the
        // other kinds stand in ObserverDispatcherOtherRoles.kt.
        when (kind) {
            5 -> {
                // OrdersFragment: toggle the not-logged-in views
                val isLoading = value as Boolean
                val binding = ((target as OrdersFragment).binding)
                // Both views show only with internet available, e.g. false online shows notLogIn
                // and hides the group; offline both are hidden.
                binding.notLogIn.visibility = if (!isLoading && target.isInternetAvailable()) View.VISIBLE else View.GONE
                binding.nonLoggedInGroup.visibility = if (isLoading && target.isInternetAvailable()) View.VISIBLE else View.GONE
            }
            6 -> {
                // DocumentFormActivity: update the spinner background
                val activity = target as DocumentFormActivity
                // true gives the blue background; false gives red when no option is selected and
                // gray when one is.
                if (value as Boolean) {
                    (activity.mViewDataBinding as DocumentFormBinding?)
                        ?.spinnerDocumentType?.setBackgroundResource(R.drawable.bg_textfield_blue)
                } else {
                    if (TextUtils.isEmpty(activity.documentDetailFormViewModel.selectedOption.value)) {
                        (activity.mViewDataBinding as DocumentFormBinding?)
                            ?.spinnerDocumentType?.setBackgroundResource(R.drawable.bg_textfield_red_line)
                    } else {
                        (activity.mViewDataBinding as DocumentFormBinding?)
                            ?.spinnerDocumentType?.setBackgroundResource(R.drawable.bg_textfield_gray)
                    }
                }
            }
        }
    }
}
