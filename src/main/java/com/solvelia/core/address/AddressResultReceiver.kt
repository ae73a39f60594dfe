/*
 * Forwards each result posted to this ResultReceiver, delivered on the given Handler, to an
 * optional OnboardingCallback with its code and bundle unchanged. Results are dropped until
 * setReceiver supplies a listener.
 */
package com.solvelia.core.address

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import androidx.annotation.Keep
import callbacks.OnboardingCallback

@Keep
class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
    private var onAddressReceivedListener: OnboardingCallback? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        onAddressReceivedListener?.onResult(resultCode, resultData)
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setReceiver(onAddressReceivedListener: OnboardingCallback?) {
        this.onAddressReceivedListener = onAddressReceivedListener
    }
}
