package com.welderel.checkout.base.helper

import remoteconfig.RemoteConfigClient

interface CheckoutFirebaseHelper {
    /**
     * CheckoutFirebaseRCManagerHelper calls this once, when it is constructed.
     */
    fun getFirebaseRemoteConfig(): RemoteConfigClient
}
