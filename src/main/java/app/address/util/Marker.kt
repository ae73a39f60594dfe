package app.address.util

/**
 * Result of a repository call: Success, ErrorResult or EmptyMarker (still loading). Sealed, so a
 * when over the three needs no else branch.
 */
sealed interface Marker
