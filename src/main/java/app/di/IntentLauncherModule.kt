package app.di

import android.content.Context
import app.deeplink.DeepLinkRouter
import deeplink.IntentMapper

/**
 * The Dagger module of the deep-link launcher that the link dispatcher and web view screens get:
 * each injection builds a new router over the application context and a new intent mapper.
 */
class IntentLauncherModule {
    companion object {
        @JvmStatic
        fun createIntentLauncher(module: IntentLauncherModule, context: Context, intentMapper: IntentMapper): DeepLinkRouter =
            DeepLinkRouter(context, intentMapper)
    }
}
