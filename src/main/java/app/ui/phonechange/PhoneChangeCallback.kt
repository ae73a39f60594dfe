/*
 * PhoneChangeCallback packs five fragment actions into one no-argument function, so the fragment
 * can hand it to view-model, lazy and click APIs. The integer given at construction picks the
 * branch on every invoke. The fragment uses 2 as the view-model factory producer, 3 for the lazy
 * argument read, 0 for the toolbar back click, 1 for the throttled error-text click, 4 for the
 * support button and 5, which falls to the default branch, for the support link.
 */
package app.ui.phonechange

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import app.dialpad.DeviceInfoUtils
import com.solvelia.ui.webview.WebViewActivity

// Runs one of the fragment's actions, chosen by [action].
class PhoneChangeCallback(val fragment: PhoneChangeFragment, val action: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            // Action 0 hides the soft keyboard of whichever view has focus, then dismisses the
            // sheet. It returns Unit when a dialog was dismissed and null when the fragment has no
            // dialog.
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        (systemService as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                    return Unit
                }
                return null
            }
            1 -> {
                // Action 1 looks only at the second section of the account config. It opens a web
                // view for each customer-service entry that is shown to anonymous users and has a
                // non-blank URL, and only while the fragment is at least STARTED.
                val response = fragment.solveliaRemoteConfig.getMyAccountResponse()
                // With fewer than two sections nothing opens, and Unit is still returned.
                if (response.sections.size > 1) {
                    for (myAccountItem in response.sections[1]) {
                        if (myAccountItem.id == "ACC_CUSTOMER_SERVICE" && myAccountItem.showForAnonymousUser &&
                            myAccountItem.url.length > 0 && !myAccountItem.url.isBlank() &&
                            fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        ) {
                            val requireContext = fragment.requireContext()
                            WebViewActivity.open(
                                requireContext,
                                myAccountItem.url,
                                myAccountItem.title,
                                bundle = if (myAccountItem.id == "ACC_CUSTOMER_SERVICE") DeviceInfoUtils.bundleOf(
                                    "order_view_type" to "order_view_type_webview",
                                    "account_view_type" to "ACC_CUSTOMER_SERVICE"
                                ) else null
                            )
                        }
                    }
                }
                return Unit
            }
            // ViewModelLazy calls this producer to get the factory that builds
            // PhoneChangeViewModel.
            2 -> return fragment.viewModelFactory
            // Falls back to false when there are no arguments or the key is absent.
            3 -> return fragment.arguments?.getBoolean("fromEditPersonalDetails", false) ?: false
            4 -> {
                // Actions 4 and the default only log analytics under the screen tag phone_change.
                fragment.whatsAppSupportButtonAnalyticsManager.trackUserInteraction("phone_change")
                return Unit
            }
            else -> {
                fragment.whatsAppSupportButtonAnalyticsManager.trackHelpCenterClick("phone_change")
                return Unit
            }
        }
    }
}
