package app.address.util

import android.content.Context
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig

/**
 * Starts the Marketing Cloud SDK after a login or registration and registers the customer with it.
 * The initialization status goes to ActionDispatcher kind 0 (an error is logged on failure).
 */
object SdkSetup {

    fun configureSdk(dataManager: DataManager, context: Context) {
        val statusHandler = ActionDispatcher(dataManager, 0)
        SFMCSdk.configure(context, SFMCSdkModuleConfig()) { status -> statusHandler(status) }
    }

    /** Once the SDK is ready, the customer's profile and push token are handed to it. */
    fun requestSdkSetup(dataManager: AppDataRepository) {
        SFMCSdk.requestSdk { sdk -> dataManager.registerMarketingCloud(sdk) }
    }
}
