package app.address.util

/**
 * Holds no state; Java reads the shared EmptyMarker.INSTANCE.
 */
object EmptyMarker : Marker
