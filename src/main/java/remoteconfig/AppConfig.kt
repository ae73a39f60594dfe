package remoteconfig

/*
 * The app's remote config manager under the name that the grouped product list converter's role
 * of app.callbacks5.CallbackHandler takes (it reads imageDomainConfig from it).
 */
typealias AppConfig = RemoteConfigManager
