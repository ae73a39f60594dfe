package app.countrychange

import collectors.DispatchingCollector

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
        flow.collect(DispatchingCollector(viewModel, 23))
    }
}
