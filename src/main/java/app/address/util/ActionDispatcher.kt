package app.address.util

import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import logging.LogSink

/**
 * One function type routes every callback by kind; kind picks both the cast of target and the cast
 * of value.
 */
class ActionDispatcher(val target: Any?, val kind: Int)
    : (Any?) -> Any? {

    /**
     * A target or value of the wrong type for its kind throws ClassCastException; the result is
     * whatever the chosen handler returns.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // SDK initialization callback: target must be a DataManager and value an
            // InitializationStatus.
            0 -> {
                val sdkHolder = target as DataManager
                val status = (value as InitializationStatus).status
                // Status -1 logs an error, status 1 requests the SDK, and any other status does
                // nothing.
                if (status != -1) {
                    if (status == 1) {
                        // The ready SDK is handed to the same holder, which registers the customer with it.
                        SdkSetup.requestSdkSetup(sdkHolder as AppDataRepository)
                    }
                } else {
                    // Reports "RuntimeException-> InitializationStatus failed" with no arguments
                    LogSink.e("RuntimeException-> InitializationStatus failed")
                }
                // Returns Unit so this branch yields a value like the others.
                Unit
            }
            // The kinds that nothing in the tree builds (1 to 29) stand in ActionDispatcherOtherRoles.kt.
            else -> throw IllegalArgumentException("ActionDispatcher kind $kind")
        }
    }
}
