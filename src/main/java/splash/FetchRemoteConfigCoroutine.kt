/*
 * Returns a coroutine block that fetches remote config through the view model's manager.
 */
package splash

import kotlinx.coroutines.CoroutineScope

fun fetchRemoteConfigCoroutine(
    splashViewModel: SplashViewModel,
): suspend CoroutineScope.() -> Unit = {
    splashViewModel.solveliaRemoteConfig.fetchRemoteConfig()
}
