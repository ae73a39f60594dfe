// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk,
// not served by Maven): the SFMCSdk entry point with only the members the app calls (configure,
// requestSdk, identity, mp). No Marketing Cloud service is reached: configure makes the one
// instance and reports success; listeners that asked for the SDK before that wait for it.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

/** Result of configure: SUCCESS (1), FAILURE (-1). */
class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}

/**
 * The module settings handed to configure. The real one carries the push module's application id
 * and access token; this stand-in reaches no service, so it carries none.
 */
class SFMCSdkModuleConfig

class SFMCSdk private constructor(val context: Context, val config: SFMCSdkModuleConfig) {

    val identity = Identity()

    private val pushModule = PushModuleInterface()

    /** Hands the push module to the listener. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
            val sdk: SFMCSdk
            val pending: List<SFMCSdkReadyListener>
            synchronized(this) {
                sdk = instance ?: SFMCSdk(context.applicationContext ?: context, config).also { instance = it }
                pending = waiting.toList()
                waiting.clear()
            }
            listener(InitializationStatus(InitializationStatus.SUCCESS))
            pending.forEach { it.ready(sdk) }
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance.also { if (it == null) waiting.add(listener) }
            }
            sdk?.let { listener.ready(it) }
        }
    }
}
