/*
 * Runs TMX device profiling for an order when the CyberSource config enables it, and logs the
 * outcome. getFingerPrintSessionId initializes the SDK with the org ID and context, then doProfile
 * starts profiling with a session ID built from merchant ID and order number. The SDK reports back
 * through complete, which logs the session ID on success, or else logs the status description and
 * records it through the Crashlytics helper.
 */
package com.welderel.checkout.base.utils

import android.content.Context
import android.util.Log
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.payment.models.CyberSourceConfig
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXEndNotifier
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXProfilingOptions
import com.tortazo.threatmetrix.TMXStatusCode

class PelroDorManager(
    private val context: Context,
    private val checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper,
) : TMXEndNotifier {

    private fun doProfile(mechantId: String, orderNumber: String){
        val profileOptions = TMXProfilingOptions()
        profileOptions.setSessionID(getPelroDorSessionId(mechantId, orderNumber))
        TMXProfiling.getInstance().profile(profileOptions, this)
    }

    /**
     * Plain concatenation with no separator, e.g. merchant "m1" and order "42" give "m142".
     */
    private fun getPelroDorSessionId(mechantId: String, orderNumber: String): String =
        mechantId + orderNumber

    override fun complete(result: TMXProfilingHandle.Result?) {
        if (result != null && result.status == TMXStatusCode.TMX_OK){
            Log.i(TAG, result.sessionID)

        } else {
            // A null result or non-OK status ends up here; a missing description becomes an empty
            // string.
            Log.e(TAG, result?.status?.desc ?: "")
            checkoutFirebaseCrashlyticsHelper.log(result?.status?.desc.orEmpty())
        }
    }

    fun getFingerPrintSessionId(orderNumber: String, cyberSourceConfig: CyberSourceConfig) {
        if(cyberSourceConfig.enabled){
            val tmxConfig = TMXConfig().apply {
                setOrgId(cyberSourceConfig.tmxOrgID)
                setContext(this@PelroDorManager.context)
            }
            TMXProfiling.getInstance().init(tmxConfig)
            doProfile(cyberSourceConfig.merchantID,orderNumber)
        }
    }

    companion object {
        const val TAG: String = "PelroDorManager"
    }
}
