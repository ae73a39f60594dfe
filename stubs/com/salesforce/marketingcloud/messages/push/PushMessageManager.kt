// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (not served by Maven): only
// the members the app calls. It keeps the push switch and token in memory and counts the
// Marketing Cloud messages handed to it; nothing is shown or sent to the service.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager internal constructor() {
    var isPushEnabled = false
        private set
    var pushToken: String? = null
        private set
    var handledMessages = 0
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** Takes a Marketing Cloud message; any other message is refused (false). */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        handledMessages++
        return true
    }

    companion object {
        internal val shared = PushMessageManager()

        /** Marketing Cloud messages carry the sender id "SFMC" under "_sid". */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
