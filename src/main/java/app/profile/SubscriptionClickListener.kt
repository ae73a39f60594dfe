/*
 * One click listener covers several buttons on the subscription details screen, with the action
 * code picking the behaviour. Most actions record the button's label through trackDetailsClick
 * first and then navigate through the fragment. The payment-method action instead starts the
 * account activity through SessionNavigator with a prepared extras bundle.
 */
package app.profile

import android.os.Bundle
import android.view.View
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.R
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment
import com.solvelia.ui.webview.WebViewActivity

class SubscriptionClickListener(
    private val fragment: SubscriptionDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 0 to 3 are matched exactly, so any other value, negative ones included, takes the
        // change-payment-method branch.
        when (action) {
            0 -> { // cancel
                val buttonName = fragment.getString(R.string.cancel_suscription)
                fragment.trackDetailsClick(buttonName)
                fragment.navigateToCancel()
            }
            1 -> { // complete data
                val buttonName = fragment.getString(R.string.complete_data)
                fragment.trackDetailsClick(buttonName)
                fragment.navigateToChangePlan(fromPayments = true)
            }
            2 -> { // change
                val buttonName = fragment.getString(R.string.change_subscription)
                fragment.trackDetailsClick(buttonName)
                // Only an explicit true opens the change-plan screen with fromPayments false;
                // false or a null value (nothing posted yet) passes true.
                if (fragment.subscriptionViewModel.toast.value == true) {
                    fragment.navigateToChangePlan(fromPayments = false)
                } else {
                    fragment.navigateToChangePlan(fromPayments = true)
                }
            }
            3 -> { // terms & conditions
                // This branch does no tracking, and it does nothing when the fragment is detached
                // or the plan config or its terms URL is null.
                if (fragment.activity != null) {
                    val url = fragment.subscriptionViewModel.planConfig?.termsUrl
                    if (url != null) {
                        WebViewActivity.launchExternalWebView(fragment.requireContext(), url)
                    }
                }
            }
            else -> { // change payment method
                val buttonName = fragment.getString(R.string.change_payment_method)
                fragment.trackDetailsClick(buttonName)
                // These keys are read by the launched activity, so their spelling, including
                // "operationm", must match what that side looks up.
                val bundle = Bundle().apply {
                    putBoolean("checkout_flow_payment_operationm", true)
                    putString("selectedTitle", fragment.getString(R.string.title_payment))
                    putBoolean("cardSelectionEnabled", true)
                    putString("layer", "fazil plus subscription")
                }
                SessionNavigator.launchActivity(
                    context = fragment.requireContext(),
                    mode = CartMode.USER_ACCOUNT_ACTIVITY,
                    addressRegisterOnly = false,
                    extras = bundle,
                    isAddress = false,
                    bindingVariable = true,
                    paymentOperationType = 101,
                    showBottomItem = false,
                    shouldTrackLifecycle = false
                )
            }
        }
    }
}
