/*
 * Logs a request's outcome at debug level under one fixed tag, taking no other action.
 */
package com.solvelia.ui.dashboard

import timber.log.Timber
import com.solvelia.customer.model.CustomerDetail
import app.handlers.ResponseCallback as ResultCallback

class SaveFcmTokenCallback internal constructor() : ResultCallback<CustomerDetail?> {

    /**
     * The returned customer detail, possibly null, is ignored; only success is logged.
     */
    override fun onSuccess(response: CustomerDetail?) {
        Timber.tag("Save Fcm token").d("Success")
    }

    override fun onFailure(errorMsg: String) {
        Timber.tag("Save Fcm token").d(errorMsg)
    }
}
