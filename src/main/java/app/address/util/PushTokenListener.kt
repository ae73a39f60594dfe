/*
 * When the push module is ready, this enables push and hands the module the FCM token from the
 * repository's preferences. The holder must be an AppDataRepository, or the cast throws.
 */
package app.address.util

import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushTokenListener(val sdkHolder: DataManager) : PushModuleReadyListener {
    override fun ready(module: PushModuleInterface) {
        module.pushMessageManager.enablePush()
        val fcmtoken = sdkHolder as AppDataRepository
        module.pushMessageManager.setPushToken("${fcmtoken.preferences.getFcmToken()}")
    }

}
