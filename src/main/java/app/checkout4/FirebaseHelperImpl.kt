package app.checkout4

import com.welderel.checkout.base.helper.CheckoutFirebaseHelper
import config.remote.RemoteConfigRepository
import remoteconfig.RemoteConfigClient

class FirebaseHelperImpl(private val firebaseRemoteConfigManager: RemoteConfigRepository) : CheckoutFirebaseHelper {
    /**
     * Exposes the remote config client held by the repository.
     */
    override fun getFirebaseRemoteConfig(): RemoteConfigClient = firebaseRemoteConfigManager.firebaseRemoteConfig
}
