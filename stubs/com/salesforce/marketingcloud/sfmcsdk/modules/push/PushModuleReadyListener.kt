// Stand-in for the Salesforce Marketing Cloud SDK's push-module listener (not served by Maven).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
