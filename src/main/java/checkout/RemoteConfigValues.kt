package checkout

/**
 * The checkout's mobile restriction config (remote key CHECKOUT_MOBILE_RESTRICTION_CONFIG), parsed by Gson;
 * the default instance stands for a blank value. No caller reads a field of it yet.
 */
class RemoteConfigValues
