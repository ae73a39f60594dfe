package app.common

/**
 * Who hears of the phone number's validation (PhoneOtpViewModel.validationListener); the view
 * model's results reach the screen through its live data, so no caller makes a call through it.
 */
interface ValidationListener
