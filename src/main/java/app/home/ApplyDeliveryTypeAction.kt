/*
 * Reads the configured cart scope off the main thread and updates the home content with it,
 * falling back to EXPRESS when no address is saved or the scope is NONE.
 */
package app.home

import app.config.CartScope
import com.solvelia.database.local.model.HomeContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyDeliveryTypeAction(
    private val fragment: HomeFragment,
    private val content: HomeContent
) {
    suspend operator fun invoke() {
        // Only the config fetch runs on the IO dispatcher; the view-model update resumes in the
        // caller's context.
        val selectedState = withContext(Dispatchers.IO) { fragment.configFetchCoroutine() }
        val currentAddress = fragment.addressListViewModelV2.savedSelectedAddress

        if (currentAddress != null && selectedState != CartScope.NONE) {
            fragment.viewModel.updateHomeContent(content, selectedState)
        } else {
            fragment.viewModel.updateHomeContent(content, CartScope.EXPRESS)
        }
    }
}
