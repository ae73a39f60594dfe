/*
 * Logs the outcome of saving the FCM token. Success writes a fixed debug line and ignores the
 * response. Failure builds a message with LogMessageBuilder, appends the error text again, and
 * logs it at debug level.
 */
package com.solvelia.ui.login.bottomsheet

import app.handlers.ResponseCallback
import app.util.format.LogMessageBuilder
import com.solvelia.customer.model.CustomerDetail
import timber.log.Timber

class SaveFcmTokenCallback : ResponseCallback<CustomerDetail?> {
    override fun onSuccess(response: CustomerDetail?) {
        Timber.d("Save Fcm token-> Success")
    }

    override fun onFailure(errorMsg: String) {
        val message = LogMessageBuilder.newMessageBuilder("Save Fcm token", "TAG", errorMsg, "message", "Save Fcm token-> ")
            .append(errorMsg).toString()
        Timber.d(message)
    }
}
