package com.solvelia.testing

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication

/**
 * The splash screen's Remote Config fetch (RemoteConfigManager.fetchRemoteConfigWithCallback), which activates the values of
 * stubs/firebase/remoteconfig_template.json; returns once its callback has run. After [AppProcess.start], before the country's
 * values are first read.
 */
fun AppProcess.fetchRemoteConfig() {
    var fetched = false
    SolveliaApplication.appComponent.createFirebaseRemoteConfigRepository().fetchRemoteConfigWithCallback { fetched = true }
    check(idleUntil(5) { fetched }) { "the Remote Config fetch did not complete" }
}

/**
 * Publishes [values] over the template's for this test (the settings remoteconfig.<key> that the Remote Config stand-in's fetch
 * reads; an earlier call's are withdrawn) and fetches them, as the app's own later fetches will: a test of another branch gives
 * its values this way, and no fetch of the app puts the template's back.
 */
fun AppProcess.publishRemoteConfig(values: Map<String, String>): Task<Boolean> {
    System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }.forEach { System.clearProperty(it) }
    values.forEach { (key, value) -> System.setProperty("remoteconfig.$key", value) }
    return FirebaseRemoteConfig.getInstance().fetchAndActivate()
}
