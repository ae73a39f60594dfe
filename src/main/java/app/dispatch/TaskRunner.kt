package app.dispatch

import splash.SplashNavigator

/**
 * One Runnable class for several posted tasks; kind picks the task and the type target must have.
 */
class TaskRunner(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The splash's delayed start.
            4 -> (target as SplashNavigator).navigateToNextScreen()
        }
    }
}
