/*
 * Logs the outcome of saving the FCM token under one Timber tag: "Success" on success, or the
 * error message on failure. The CustomerDetail response is never read.
 */
package com.solvelia.ui.registration.bottomsheet

import timber.log.Timber
import com.solvelia.customer.model.CustomerDetail
import app.handlers.ResponseCallback

internal class RegistrationSaveFcmTokenCallback : ResponseCallback<CustomerDetail> {

    override fun onSuccess(response: CustomerDetail?) {
        Timber.tag("Save Fcm token").d("Success")
    }

    override fun onFailure(errorMsg: String) {
        Timber.tag("Save Fcm token").d(errorMsg)
    }
}
