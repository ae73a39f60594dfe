// Stand-in for the Salesforce Marketing Cloud SDK's older entry point MarketingCloudSdk (not served
// by Maven): only requestSdk and the push message manager, which the app's messaging service calls.
// The instance is handed out once SFMCSdk is configured, as the real SDK does.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class MarketingCloudSdk private constructor() {
    val pushMessageManager: PushMessageManager get() = PushMessageManager.shared

    fun interface WhenReadyListener {
        fun ready(marketingCloudSdk: MarketingCloudSdk)
    }

    companion object {
        private val instance = MarketingCloudSdk()

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            SFMCSdk.requestSdk { listener.ready(instance) }
        }
    }
}
