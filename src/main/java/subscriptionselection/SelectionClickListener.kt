package subscriptionselection

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.R
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import com.solvelia.ui.webview.WebViewActivity

/**
 * The plan selection screen's clicks, by [kind]: 0 the payment card (the account's card list opens
 * for a choice, answered under request 101), 1 the footnote (the plan's terms page), 2 the terms
 * check box, 3 the close icon.
 */
class SelectionClickListener(private val fragment: SubscriptionSelectionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val bundle = Bundle().apply {
                    putBoolean("checkout_flow_payment_operationm", true)
                    putString("selectedTitle", fragment.getString(R.string.title_payment))
                    putBoolean("cardSelectionEnabled", true)
                    putString("layer", "fazil plus subscription")
                }
                SessionNavigator.launchActivity(fragment.requireActivity(), CartMode.USER_ACCOUNT_ACTIVITY, bundle = bundle, withResult = true, requestCode = 101)
            }
            1 -> fragment.subscriptionViewModel.getPlanConfig()?.termsUrl?.takeIf { it.isNotEmpty() }?.let {
                WebViewActivity.open(fragment.requireContext(), it, (view as android.widget.TextView?)?.text?.toString())
            }
            2 -> {
                fragment.viewModelSubscription.termsAccepted.value = (view as AppCompatCheckBox?)?.isChecked == true
                fragment.updateContinueButtonState()
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
