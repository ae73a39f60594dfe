/*
 * Picks and runs one no-argument callback for the fragment by its index. Index 0 logs a
 * help-center click, 1 returns the fragment's view model factory, 2 dismisses the fragment's
 * dialog, 3 opens a customer-service web page taken from the remote account config, and any other
 * index logs a user interaction. Both analytics calls pass the same phone_validation label.
 */
package phonevalidation2

import androidx.lifecycle.Lifecycle
import app.dialpad.DeviceInfoUtils
import com.solvelia.ui.webview.WebViewActivity

// Runs one of the fragment's callbacks, chosen by index
class AccountLambda(val fragment: PhoneOtpFragment, val index: Int) : () -> Any? {

    /**
     * Only index 1 returns a real value. Index 2 returns null when the fragment has no dialog.
     * Every other branch returns Unit.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                fragment.whatsAppSupportButtonAnalyticsManager.trackHelpCenterClick("phone_validation")
                return Unit
            }
            1 -> return fragment.viewModelFactory
            2 -> return fragment.dialog?.dismiss()
            3 -> {
                val myAccountResponse = fragment.solveliaRemoteConfig.getMyAccountResponse()!!
                // Only the second section is searched, so a config with fewer than two sections
                // opens nothing.
                if (myAccountResponse.sections.size > 1) {
                    for (account in myAccountResponse.sections[1]) {
                        if (account.id == "ACC_CUSTOMER_SERVICE" && account.showForAnonymousUser) {
                            // The page opens only for a non-blank URL and while the fragment is at
                            // least STARTED. Each matching entry in the section opens its own
                            // page.
                            if (account.url.length > 0 && !account.url.isBlank() && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                val context = fragment.requireContext()
                                WebViewActivity.open(
                                    context,
                                    account.url,
                                    account.title,
                                    if (account.id == "ACC_CUSTOMER_SERVICE") DeviceInfoUtils.bundleOf("order_view_type" to "order_view_type_webview", "account_view_type" to "ACC_CUSTOMER_SERVICE") else null
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                fragment.whatsAppSupportButtonAnalyticsManager.trackUserInteraction("phone_validation")
                return Unit
            }
        }
    }
}
