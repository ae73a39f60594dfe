package app.subscription

import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import subscription.SubscriptionViewModel
import subscription.state.SubscriptionErrorState
import subscription.state.SubscriptionIdleState
import subscription.state.SubscriptionLoadingState
import subscription.state.SubscriptionState
import subscription.state.SubscriptionVisitor

/**
 * The cancel sheet's handler of its cancellation states (kind 0): loading shows the sheet's progress, a
 * failure keeps the error on the view model, the cancelled subscription closes the sheet and the flow's plan is fetched again.
 */
class CancelResultHandler(private val viewModel: SubscriptionViewModel, @JvmField val kind: Int) :
    (Any?) -> Any?, SubscriptionVisitor {

    override fun invoke(state: Any?): Any? {
        (state as SubscriptionState).accept(this)
        return null
    }

    override fun loading(loading: SubscriptionLoadingState) {
        viewModel.isLoading.value = true
    }

    override fun idle(idle: SubscriptionIdleState) {
        viewModel.isLoading.value = false
        // The flow asks again for the customer's active plan: the details screen, which has none now, offers the plans.
        (viewModel.navigator as CancelSubscriptionBottomSheetFragment?)?.let { sheet -> sheet.dismiss(); sheet.sharedViewModel().fetchActiveSubscription() }
    }

    override fun error(error: SubscriptionErrorState) {
        viewModel.isLoading.value = false
        error.errorModel?.let { viewModel.errorMessage.value = it }
    }
}
