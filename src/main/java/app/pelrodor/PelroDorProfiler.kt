/*
 * Starts device profiling through TMXProfiling when the remote config enables it. The constructor
 * builds a session id from the merchant id, customer id and current time, then sends the profile
 * request with this object as the end notifier. complete then stores the returned id, with the
 * merchant id removed, in sessionId. sessionId stays null until that callback arrives, and stays
 * null whenever profiling is disabled.
 */
package app.pelrodor

import remoteconfig.RemoteConfigManager
import com.tortazo.threatmetrix.rl.TMXConfig
import com.tortazo.threatmetrix.rl.TMXEndNotifier
import com.tortazo.threatmetrix.rl.TMXProfiling
import com.tortazo.threatmetrix.rl.TMXProfilingHandle
import com.tortazo.threatmetrix.rl.TMXProfilingOptions
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.utils.pelrodor.PelrodorConfigModel

class PelroDorProfiler(
    context: CheckoutActivityV2,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val remoteConfig: RemoteConfigManager,
) : TMXEndNotifier {
    var sessionId: String? = null
        private set

    init {
        // The cast throws if the value is null or is not a PelrodorConfigModel.
        val pelrodorConfigModel =
            remoteConfig.pelrodorConfig.value as PelrodorConfigModel
        if (pelrodorConfigModel.enable) {
            val config = TMXConfig()
            config.setOrgId(pelrodorConfigModel.orgId)
            config.setContext(context)
            TMXProfiling.getInstance().init(config)
            val options = TMXProfilingOptions()
            // With merchantId "m1", customer id "42" and time 1000, the id is "m142_1000". No
            // separator sits between the merchant and customer ids.
            options.setSessionID(pelrodorConfigModel.merchantId +
                    iPrefrenceHelper.getCustomerId() +
                    "_" + System.currentTimeMillis())
            TMXProfiling.getInstance().profile(options, this)
        }
    }


    override fun complete(result: TMXProfilingHandle.Result?) {
        val sessionID = result?.sessionID
        val pelrodorConfigModel =
            remoteConfig.pelrodorConfig.value as PelrodorConfigModel
        // replace removes every occurrence of the merchant id, so the example becomes "42_1000". A
        // null result or sessionID leaves sessionId null. The config is cast again here, so it
        // must still be a PelrodorConfigModel when the callback runs.
        sessionId = sessionID?.replace(pelrodorConfigModel.merchantId, "")
    }
}
