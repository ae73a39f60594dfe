package com.solvelia.ui.login.bottomsheet

import app.handlers.ResponseCallback
import app.util.format.LogMessageBuilder
import com.solvelia.customer.model.CustomerDetail
import timber.log.Timber
import logging.LogSink

/**
 * Both outcomes only log; nothing on the fragment or UI is touched.
 */
class SaveFcmTokenCallback : ResponseCallback<CustomerDetail?> {
    override fun onSuccess(response: CustomerDetail?) {
        Timber.log(arrayOf<Any>(), 0, LogSink.instance)
    }

    override fun onFailure(errorMsg: String) {
        val message = LogMessageBuilder.newMessageBuilder("Save Fcm token", "TAG", errorMsg, "message", "Save Fcm token-> ")
            .append(errorMsg).toString()
        // Only the empty argument array reaches the logger
        Timber.log(arrayOf<Any>(), 0, LogSink.instance)
    }
}
