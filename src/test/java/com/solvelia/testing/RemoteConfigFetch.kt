package com.solvelia.testing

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
