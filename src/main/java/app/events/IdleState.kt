/*
 * Completes a successful account deletion. It clears loading, resets the cart count and cart view,
 * and logs out through the data manager and preferences. It then opens the success screen and logs
 * delete_success with an empty bundle.
 */
package app.events

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.common.ProductViewWrapper
import app.deleteaccount.ui.CustomerViewModel
import app.ui5.JsonUtils
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragmentDirections
import com.solvelia.customer.model.CustomerDetail
import kotlin.concurrent.thread

data class IdleState(val customerDetail: CustomerDetail) : EventHandler() {

    override fun handle(visitor: ProductViewWrapper) {
        val viewModel = visitor.viewModel as CustomerViewModel
        viewModel.setIsLoading(false)
        viewModel.cartWorker.updateCartCountOnLogout()
        (viewModel.cartViewConverter).clear()
        viewModel.dataManager.executeLogout()
        var preferenceHelper=viewModel.iPrefrenceHelper
        // The review model is read before executeLogout and written back afterwards, so it
        // survives the preference logout.
        var review = JsonUtils.parseReviewModel(preferenceHelper.getReviewModel())
        preferenceHelper.executeLogout()
        preferenceHelper.setReviewModel(review.toString())
        thread(start = true) {
        }



        (viewModel.getNavigator() as DeleteAccountConfirmFragment?)?.apply {

            findNavController().navigate(DeleteAccountConfirmFragmentDirections.actionFragmentDeleteAccountToDeleteAccountSuccessFragment().apply {
                // The success screen gets the confirm view model's current value under
                // INFO_MESSAGE. Navigation is skipped when the navigator is null.
                arguments.putString("INFO_MESSAGE", confirmViewModel.value) })

        }

        viewModel.appAnalyticsManager.logEvent("delete_success", Bundle())
    }

    override fun toString(): String = "Idle(customerDetail=$customerDetail)"
}
