/*
 * Receives SMS Retriever broadcasts and reports them to the assigned OTPReceiveListener: a consent
 * intent on success, or a timeout. Nothing is reported while otpListener is null, and any other
 * action or status code is ignored.
 */
package com.solvelia.ui.registration.validatephone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {

    /**
     * Must be set by the owner before broadcasts arrive, or every callback is dropped.
     */
    var otpListener: OTPReceiveListener? = null

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent =
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // A success without a consent intent is reported as a timeout, so the listener
                    // only ever sees two outcomes.
                    if (consentIntent != null) {
                        otpListener?.onOtpReceived(consentIntent)
                    } else otpListener?.onOtpTimeout()
                }
                CommonStatusCodes.TIMEOUT -> {
                    otpListener?.onOtpTimeout()
                    // Time out occurred, handle the error.
                }
            }
        }
    }
}
