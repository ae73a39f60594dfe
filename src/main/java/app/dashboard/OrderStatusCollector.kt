package app.dashboard

import android.view.View
import app.countrychange.AccountViewModel
import app.helpcenter.casedetail.CaseDetailState
import app.ui5.JsonUtils
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.flow.FlowCollector
import myaccount.MyAccountFragment
import myaccount.MyAccountViewModel

/**
 * Collects the emissions of a view model's request flow for [target], by [kind]. Written so far: the logout
 * result of the country change (23: the country's data is dropped) and of the account screen (24: the local
 * session ends as the other logouts end it, review model kept, and the screen shows the logged-out items);
 * the case detail state (14: the status spinner shows while loading, as the fragment's own collector does).
 * Not written: 0 main logout, 1 order detail, 8 seller carts, 15/16 case detail/create case (callers of
 * another version; what the screen does with their emissions is not shown).
 */
class OrderStatusCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            14 -> (target as CaseDetailFragment).binding.caseStatusLoading.visibility =
                if ((value as CaseDetailState).isLoading) View.VISIBLE else View.GONE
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
