package com.welderel.checkout.base.helper

import androidx.lifecycle.MutableLiveData

/**
 * Warning messages are pushed into the holder passed in, not returned.
 */
interface CheckoutFireStoreHelper {

    /**
     * @function listenToFireStoreUpdate
     * @param homeDeliveryWarningMessage receives the message to display for home delivery warnings
     */
    fun listenToFireStoreUpdate(
        homeDeliveryWarningMessage: MutableLiveData<*>,
    )
}
