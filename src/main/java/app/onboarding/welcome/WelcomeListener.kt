package app.onboarding.welcome

/**
 * The welcome screen as its view model and binding see it.
 */
interface WelcomeListener {

    /**
     * Id of the referral link the app was opened with, passed on to login and registration.
     */
    val referralId: String?

    /**
     * Rebuilds the app's component for the country just chosen and refreshes the screen from it.
     */
    fun injectAndRefresh()

    /**
     * Reports a tap on one of the screen's buttons, with the carousel page shown at the time.
     */
    fun trackCarouselClick(label: String)
}
