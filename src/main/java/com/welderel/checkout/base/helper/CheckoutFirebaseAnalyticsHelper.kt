/*
 * Declares event logging by name, with the bundle defaulting to DeviceInfoUtils.emptyBundle().
 */
package com.welderel.checkout.base.helper

import android.os.Bundle
import app.dialpad.DeviceInfoUtils

interface CheckoutFirebaseAnalyticsHelper {
    fun logEvent(name: String, bundle: Bundle = DeviceInfoUtils.emptyBundle())
}
