package splash

/**
 * The splash screen as its view model and its delayed start task see it.
 */
interface SplashNavigator {

    /**
     * Leaves the splash for the screen that the stored session and country call for.
     */
    fun navigateToNextScreen()
}
