// Stand-in for the Salesforce Marketing Cloud SDK's push module (not served by Maven): it only
// hands out the one push message manager.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.push.PushMessageManager

class PushModuleInterface {
    val pushMessageManager: PushMessageManager get() = PushMessageManager.shared
}
