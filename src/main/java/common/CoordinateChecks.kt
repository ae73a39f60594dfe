package common

/**
 * A latitude or longitude that no map can show: not a finite number, or beyond 180 degrees either
 * way (the map screens show their error view instead of pointing the camera there).
 */
fun isInvalidCoordinate(coordinate: Double): Boolean =
    !coordinate.isFinite() || coordinate < -180.0 || coordinate > 180.0
