package app.dashboard

import app.countrychange.AccountViewModel
import app.ui5.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import myaccount.MyAccountFragment
import myaccount.MyAccountViewModel

/**
 * Collects the emissions of a view model's request flow for [target], by [kind]. Written so far: the logout
 * result of the country change (23: the country's data is dropped) and of the account screen (24: the local
 * session ends as the other logouts end it, review model kept, and the screen shows the logged-out items).
 * The kinds of the other callers (0 main logout, 1 order detail, 8 seller carts, 14-16 help-centre cases)
 * are not written yet.
 */
class OrderStatusCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            23 -> (target as AccountViewModel).clearCountryData()
            24 -> {
                val viewModel = target as MyAccountViewModel
                viewModel.cartWorker.updateCartCountOnLogout()
                viewModel.dataManager.executeLogout()
                val preferenceHelper = viewModel.preferenceHelper
                val review = JsonUtils.parseReviewModel(preferenceHelper.getReviewModel())
                preferenceHelper.executeLogout()
                preferenceHelper.setReviewModel(review.toString())
                (viewModel.navigator as MyAccountFragment?)?.refreshAccount(false)
            }
        }
    }
}
