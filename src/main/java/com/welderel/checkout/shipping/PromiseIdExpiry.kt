/*
 * Posts the expiry number as a decimal string through postValue, which may be called from a
 * background thread.
 */
package com.welderel.checkout.shipping

import androidx.lifecycle.MutableLiveData

internal suspend fun postPromiseIdExpiry(promiseIdExpiryInMutableData: MutableLiveData<String>, expiry: Long) {
    promiseIdExpiryInMutableData.postValue(expiry.toString())
}
