package phonevalidation2

/**
 * The OTP screen as its view model's navigator (PhoneOtpFragment registers itself through
 * setNavigator); the screen's callbacks come through OTPReceiveListener and the view model's
 * live data, so the navigator type itself declares no calls.
 */
interface Navigator
