package checkout

/**
 * The checkout's mobile restriction config (remote config CHECKOUT_MOBILE_RESTRICTION_CONFIG, parsed
 * by Gson; an empty value gives the default instance). No caller reads a field of it yet.
 */
class RemoteConfigValues
