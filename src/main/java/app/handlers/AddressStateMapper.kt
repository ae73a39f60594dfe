package app.handlers

/**
 * The converter that the customer store takes for the subscribe-to-CMR answer; the DI module
 * builds it with kind 0.
 */
class AddressStateMapper(val kind: Int)
