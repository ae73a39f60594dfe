/*
 * Hands the checkout module the FirebaseRemoteConfig instance held by the injected
 * RemoteConfigRepository, read from it on every call.
 */
package app.checkout4

import com.welderel.checkout.base.helper.CheckoutFirebaseHelper
import config.remote.RemoteConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseHelperImpl(private val firebaseRemoteConfigManager: RemoteConfigRepository) : CheckoutFirebaseHelper {
    override fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = firebaseRemoteConfigManager.firebaseRemoteConfig
}
