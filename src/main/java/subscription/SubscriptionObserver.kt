/*
 * Acts as an observer callback for the cancel subscription sheet, with the type given at
 * construction choosing what an emitted value means: 0 is the option list, 1 the cancellation
 * result, and anything else a loading flag.
 */
package subscription

import android.os.Bundle
import android.os.Parcelable
import com.solvelia.R
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import navigation.navigate

class SubscriptionObserver : (Any?) -> Unit {
    private val fragment: CancelSubscriptionBottomSheetFragment
    private val type: Int

    constructor(
        fragment: CancelSubscriptionBottomSheetFragment,
        type: Int
    ) : super() {
        this.fragment = fragment
        this.type = type
    }

    override fun invoke(t: Any?) {
        when (type) {

            // Replaces the adapter's items with the emitted list; a value that is not a list makes
            // the cast throw.
            0 -> fragment.adapterCancelOptions.updateItems(t as MutableList<SubscriptionServicePlans?>)

            1 -> {
                // A null result returns without navigating anywhere.
                val success = t as Boolean? ?: return
                if (success) {
                    fragment.navigate(
                        R.id.action_cancelSubscriptionBottomSheetFragment_to_subscriptionConfirmationFragment,
                        null
                    )
                } else {
                    // On failure the error message is read from the view model at this moment and
                    // passed under the key errorMessage to the fail screen.
                    fragment.navigate(
                        R.id.action_cancelSubscriptionBottomSheetFragment_to_subscriptionFailFragment,
                        Bundle().apply {
                            putParcelable(
                                "errorMessage",
                                fragment.subscriptionViewModel.errorMessage.value as Parcelable?
                            )
                        }
                    )
                }
            }

            else -> if (t as Boolean? == true) {
                // Only true shows the dialog; false or null falls to the else branch and dismisses
                // it.
                fragment.showProgressDialog()
            } else {
                fragment.dismissProgressDialog()
            }
        }
    }
}
