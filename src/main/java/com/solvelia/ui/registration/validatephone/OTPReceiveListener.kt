/*
 * Callback contract for the SMS receiver: either a consent intent or a timeout.
 */
package com.solvelia.ui.registration.validatephone

import android.content.Intent

interface OTPReceiveListener {
    fun onOtpReceived(otpIntent: Intent)
    fun onOtpTimeout()
}
