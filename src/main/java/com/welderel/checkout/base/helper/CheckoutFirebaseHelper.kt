/*
 * Supplies the FirebaseRemoteConfig instance that CheckoutFirebaseRCManagerHelper reads its values
 * from.
 */
package com.welderel.checkout.base.helper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface CheckoutFirebaseHelper {
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig
}
