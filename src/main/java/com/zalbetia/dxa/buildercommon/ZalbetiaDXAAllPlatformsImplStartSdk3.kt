package com.zalbetia.dxa.buildercommon

// Final step of startSdk: starts error tracking, then registers the global listeners.
internal suspend fun startSdkTail(impl: ZalbetiaDXAAllPlatformsImpl) {
    // Error tracking starts before the global listeners are registered.
    impl.featureErrorAnalytics.startTracking()
    impl.initializeGlobalListeners()
}
