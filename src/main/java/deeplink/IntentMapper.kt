package deeplink

/**
 * The intent helper that each deep-link router is built with (a new one per router). The router
 * builds its own intents, so it reads nothing from this object.
 */
class IntentMapper
