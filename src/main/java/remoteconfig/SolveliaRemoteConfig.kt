package remoteconfig

/*
 * The app's remote config manager stands under this name in its callers' imports (see
 * app/remoteconfig/RemoteConfigManager2.kt for the other names).
 */
typealias SolveliaRemoteConfig = RemoteConfigManager
