package referral

/**
 * The navigator that the referral screen registers on its view model; the screen's binding takes
 * it back from the model to reach the screen for its copy and share actions.
 */
interface ReferralNavigator
