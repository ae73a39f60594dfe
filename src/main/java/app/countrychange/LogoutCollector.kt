package app.countrychange

import app.dashboard.OrderStatusCollector

/**
 * Logs out the current customer and collects the logout result flow
 */
class LogoutCollector(
    val viewModel: AccountViewModel
) {
    /**
     * Suspends until the logout flow completes, passing each emission back to the view model.
     */
    suspend fun logout() {
        val customerId = viewModel.iPrefrenceHelper.getCustomerId()
        val flow = viewModel.authRepository.ciamLogout(customerId)
        flow.collect(OrderStatusCollector(viewModel, 23))
    }
}
