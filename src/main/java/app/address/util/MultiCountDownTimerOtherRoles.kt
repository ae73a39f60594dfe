// The countdown-listener role of MultiCountDownTimer moved here unchanged: the (millis, CountdownListener)
// constructor (mode 4) and onFinish's else branch that tells the listener, and onTick's mode 3 (the OTP screen's
// resend countdown, a member PhoneOtpViewModel lacks). No file builds the timer that way (its
// builders use modes 0, 1 and 2) and app.timer.CountdownListener is declared nowhere. Kept out of the build
// (out-of-build.txt).
package app.address.util

import app.timer.CountdownListener
import phonevalidation2.PhoneOtpViewModel

// Moved here unchanged (out of the build):
private class MovedRoles(val mode: Int, millis: Long, interval: Long, val target: Any) {
    /**
     * Mode 4 falls through to the else branch in onFinish, and onTick ignores it.
     */
    constructor(millis: Long, listener: CountdownListener) : this(
        4,
        millis,
        1000,
        listener)

    fun onFinish() {
        when (mode) {
            else -> (target as CountdownListener).onCountdownFinished()
        }
    }
    fun onTick(millis: Long) {
        when (mode) {
            3 -> with(target as PhoneOtpViewModel) {
                resendCountdown.set((millis / 1000).toInt())
            }
        }
    }
}
