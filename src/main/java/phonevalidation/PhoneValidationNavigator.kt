package phonevalidation

/**
 * The screen that a phone validation view model reports to (the update-phone dialog): the view
 * model holds it as its navigator, and the dialog's bindings and state visitors cast it back to
 * the screen.
 */
interface PhoneValidationNavigator
