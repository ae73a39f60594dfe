/*
 * Handles clicks on MissingPersonalDataSheet's three views, chosen by the action code. Code 0
 * dismisses the sheet and has its listener reload customer data, and code 1 only dismisses. Any
 * other code opens the customer service web page taken from the remote account configuration.
 * Listener and remote config are read from the sheet at click time.
 */
package app.account.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.webview.WebViewActivity

class BottomSheetClickListener(
    private val sheet: MissingPersonalDataSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The listener is cast to UserAccountActivity, so any other ErrorRetryCallback throws
            // here, after the sheet is already dismissed.
            0 -> {
                // Primary button click
                sheet.dismissAllowingStateLoss()
                (sheet.listener as UserAccountActivity).loadCustomerData()
            }

            1 -> {
                // Close button click
                sheet.dismissAllowingStateLoss()
            }

            else -> {
                // Opens the customer service page from the account configuration
                val accountResponse = sheet.remoteConfig.getMyAccountResponse()
                // Only the second section is searched, so with fewer than two sections the click
                // does nothing.
                if (accountResponse.sections.size > 1) {
                    for (item in accountResponse.sections[1]) {
                        if (item.id == "ACC_CUSTOMER_SERVICE" &&
                            item.showForAnonymousUser &&
                            item.url.isNotEmpty() &&
                            item.url.isNotBlank()
                        ) {
                            // A page opens only while the sheet is at least STARTED, and every
                            // qualifying item in the section opens its own page.
                            if (sheet.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                val tag = WebViewActivity.TAG
                                val context = sheet.requireContext()
                                WebViewActivity.open(
                                    context,
                                    item.url,
                                    item.title,
                                    if (item.id == "ACC_CUSTOMER_SERVICE") {
                                        androidx.core.os.bundleOf(
                                            "order_view_type" to "order_view_type_webview",
                                            "account_view_type" to "ACC_CUSTOMER_SERVICE"
                                        )
                                    } else {
                                        null
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
