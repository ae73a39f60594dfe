package com.solvelia.ui.registration.bottomsheet

import common.AppLogger
import com.solvelia.customer.model.CustomerDetail
import network.ResponseCallback

internal class RegistrationSaveFcmTokenCallback : ResponseCallback<CustomerDetail> {

    /**
     * Both outcomes are only logged. A null response still counts as success.
     */
    override fun onSuccess(response: CustomerDetail?) {
        AppLogger.log("Save Fcm token", "Success")
    }

    override fun onFailure(errorMsg: String) {
        AppLogger.log("Save Fcm token", errorMsg)
    }
}
