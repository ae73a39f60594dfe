/*
 * Click handler for the subscription success fragment; the action code given at construction picks
 * its behaviour. Codes 0 and 1 log a click event carrying the button label's text, then navigate
 * to the cards destination or start DashBoardActivity. Code 2 starts DashBoardActivity without
 * tracking, and any other code opens the plan's terms URL in WebViewActivity.
 */
package app.subscription.success

import analytics2.ExpressActionEvent
import android.content.Intent
import android.view.View
import app.ui5.NavigationHelper
import com.solvelia.R
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.subscription.success.SubscriptionSuccessFragment
import com.solvelia.ui.webview.WebViewActivity

class SubscriptionSuccessClickListener(
    val fragment: SubscriptionSuccessFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The resolved label text becomes the last field of the tracked event.
                val originText = fragment.getString(R.string.select_payment_method)
                fragment.tracker.trackUserAction(
                    ExpressActionEvent(
                        "click",
                        "orbit club subscription",
                        "subscription confirmation",
                        originText
                    )
                )
                // Navigates inside the fragment's nav graph with no arguments and no options.
                NavigationHelper.findNavController(fragment).navigate(R.id.mycardsFragment, null, null)
            }

            1 -> {
                val originText = fragment.getString(R.string.go_to_my_home_delivery)
                fragment.tracker.trackUserAction(
                    ExpressActionEvent(
                        "click",
                        "orbit club subscription",
                        "subscription confirmation",
                        originText
                    )
                )
                // requireContext throws once the fragment is detached, so a click arriving after
                // detachment does nothing.
                if (fragment.isAdded) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            DashBoardActivity::class.java
                        )
                    )
                }
            }

            2 -> {
                if (fragment.isAdded) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            DashBoardActivity::class.java
                        )
                    )
                }
            }

            else -> {
                if (fragment.isAdded) {
                    // The URL falls back to an empty string when the config or its termsUrl is
                    // null.
                    val config = fragment.subscriptionViewModel.getPlanConfig()
                    WebViewActivity.open(
                        fragment.requireContext(),
                        config?.termsUrl.orEmpty()
                    )
                }
            }
        }
    }
}
