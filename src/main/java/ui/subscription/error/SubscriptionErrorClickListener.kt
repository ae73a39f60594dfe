/*
 * Click handler for the subscription error screen. The type code chosen at construction decides
 * what a tap does. Type 0 first sends an analytics event with the button label and the error code,
 * then navigates back. Any other type only navigates back.
 */
package ui.subscription.error

import analytics2.UserInteractionErrorEvent
import android.view.View
import com.solvelia.ui.subscription.error.SubscriptionErrorFragment
import androidx.navigation.fragment.NavHostFragment

class SubscriptionErrorClickListener(
    val fragment: SubscriptionErrorFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // If the binding or the label is null, calling toString on the null result gives
                // the text "null".
                val buttonText = fragment.mViewDataBinding?.label?.text.toString()
                // Prefers the operational-information code and falls back to the top-level code.
                // Both are null when the fragment has no error model.
                val errorCode = fragment.errorModel?.operationalInformation?.code ?:
                fragment.errorModel?.code
                val errorEvent = UserInteractionErrorEvent(
                    buttonText,
                    errorCode
                )
                fragment.eventTracker.sendEvent(errorEvent)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            else ->
                NavHostFragment.findNavController(fragment).navigateUp()
        }
    }


}
