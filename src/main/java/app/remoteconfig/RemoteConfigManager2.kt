package app.remoteconfig

/*
 * The app's remote config manager (remoteconfig.RemoteConfigManager: built with the Firebase remote
 * config client, the preference helper and Gson) stands under these names in the callers' imports.
 */
typealias RemoteConfigManager2 = remoteconfig.RemoteConfigManager
typealias RemoteConfigManager = remoteconfig.RemoteConfigManager
typealias FirebaseRemoteConfigRepository = remoteconfig.RemoteConfigManager
typealias SolveliaRemoteConfig = remoteconfig.RemoteConfigManager
typealias SolveliaConfigManager = remoteconfig.RemoteConfigManager
