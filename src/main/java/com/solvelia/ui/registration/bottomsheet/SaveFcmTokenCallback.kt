/*
 * Callback for saving the FCM token that only logs through Timber, writing a success line or the
 * returned error message.
 */
package com.solvelia.ui.registration.bottomsheet

import timber.log.Timber
import app.handlers.ResponseCallback
import com.solvelia.customer.model.CustomerDetail

class SaveFcmTokenCallback : ResponseCallback<CustomerDetail> {
    override fun onSuccess(response: CustomerDetail?) {
        Timber.d("Save Fcm token-> Success")
    }

    override fun onFailure(errorMsg: String) {
        Timber.d("Save Fcm token-> $errorMsg")
    }

}
