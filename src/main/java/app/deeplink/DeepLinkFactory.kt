package app.deeplink

/*
 * The intent helper that a deep-link router is built with (deeplink.IntentMapper), under the name that
 * the link dispatcher's injector creates it by.
 */
typealias DeepLinkFactory = deeplink.IntentMapper
