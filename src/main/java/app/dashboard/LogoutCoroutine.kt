/*
 * Logs the stored customer out through the auth repository. It suspends while
 * OrderStatusCollector, in mode 0, collects each value the logout flow emits.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

class LogoutCoroutine(val mainVewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainVewModel.authRepository.ciamLogout(mainVewModel.prefHelper.getCustomerId()).collect(OrderStatusCollector(mainVewModel, 0))
    }
}
