package myaccount

import app.dashboard.OrderStatusCollector

/** Logs the customer out and collects the resulting flow. */
internal class LogoutCollector(private val viewModel: MyAccountViewModel) {
  suspend fun logout() {
    // Suspends until the logout flow completes. It uses the customer id stored in preferences.
    viewModel.authRepository
        .ciamLogout(viewModel.preferenceHelper.getCustomerId())
        .collect(OrderStatusCollector(viewModel, 24))
  }
}
