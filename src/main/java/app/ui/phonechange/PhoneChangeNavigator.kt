package app.ui.phonechange

/**
 * The navigator that PhoneChangeViewModel holds: the phone-change screen (PhoneChangeFragment) sets
 * itself, and the result handlers cast it back to that fragment to show progress, errors and the
 * next step.
 */
interface PhoneChangeNavigator
