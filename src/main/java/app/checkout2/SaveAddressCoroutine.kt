/*
 * Saves the checkout address for the configured customer through the checkout repository and feeds
 * every emitted value to a CheckoutStateCollector with case 2.
 */
package app.checkout2

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import coroutines.LaunchScope
import kotlinx.coroutines.flow.Flow

class SaveAddressCoroutine(private val viewModel: CheckoutViewModel2, private val saveAddressRequest: SaveAddressRequest) {

    /**
     * Suspends until the repository flow completes, since collect returns only then.
     */
    suspend operator fun invoke(
        launchScope: LaunchScope,
) {
        (viewModel.checkoutRepository.saveAddress(
            viewModel.appConfiguration.customerId(),
            saveAddressRequest
        ) as Flow).collect(CheckoutStateCollector(viewModel, 2))
    }
}
