/*
 * Backs the bottom sheet shown when the saved-card limit is reached. centerOfHelp reads the
 * account menu from remote config and looks for the customer service entry. It then either signals
 * the screen through startHelpCenterActivity to open the native help center, or opens the entry's
 * URL in WebViewActivity. logUserInteractionError sends a fixed analytics event.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.util.OnceValue
import app.dialpad.DeviceInfoUtils
import remoteconfig.RemoteConfigManager
import app.analytics7.FirebaseAnalyticsManager
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.myaccount.model.MyAccountItem
import com.solvelia.ui.webview.WebViewActivity

class LimitCardsBottomSheetVM(
    private val solveliaRemoteConfig: RemoteConfigManager,
    private var checkoutAnalyticsManager: FirebaseAnalyticsManager
) : BaseViewModel3() {

    private val showLoading = MutableLiveData<Boolean>()
    val showLoadingObserver: LiveData<Boolean> = showLoading

    /**
     * A fresh OnceValue is posted for every request, so each help center launch is a separate
     * value for observers.
     */
    private val _startHelpCenterActivity = MutableLiveData<OnceValue<Unit>>()
    val startHelpCenterActivity: LiveData<OnceValue<Unit>> = _startHelpCenterActivity

    private fun launchActivity(myAccountType: MyAccountItem, context: Context) {
        // The native flag takes priority over the URL. An entry with neither does nothing.
        when {
            myAccountType.isNativeEnabled -> {
                _startHelpCenterActivity.value = OnceValue(Unit)
            }
            // A URL made only of spaces fails isNotBlank, so it is never opened.
            myAccountType.url.isNotEmpty() && myAccountType.url.isNotBlank() -> {
                WebViewActivity.open(
                    context = context,
                    url = myAccountType.url,
                    title = myAccountType.title,
                    bundle = if (myAccountType.id == "ACC_CUSTOMER_SERVICE") DeviceInfoUtils.bundleOf(
                        "order_view_type" to "order_view_type_webview",
                        "account_view_type" to "ACC_CUSTOMER_SERVICE"
                    ) else null
                )
            }
        }
    }

    fun centerOfHelp(context: Context) {

        // A missing remote config response ends the call silently.
        val myAccount = solveliaRemoteConfig.getMyAccountResponse() ?: return

        // Only the second section (index 1) is searched. With a single section, for example,
        // nothing is launched.
        if (myAccount.sections.size > 1) {
            for (items in myAccount.sections[1]) {
                // Each matching entry launches, so two customer service items in that section
                // would open two screens.
                when (items.id) {
                    "ACC_CUSTOMER_SERVICE" -> {
                        launchActivity(items, context)
                    }
                }
            }
        }
    }

    /**
     * Fires the analytics event for a click blocked by the maximum-cards limit.
     */
    fun logUserInteractionError() {
        checkoutAnalyticsManager.sendUserInteractionErrorEvent(
            action = "click",
            layer = "savedcards",
            label = "max_nb_cards_reached"
        )
    }
}
