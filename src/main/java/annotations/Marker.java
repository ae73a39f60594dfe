/*
 * Declares an empty annotation type with no members, using default retention.
 */
package annotations;

public @interface Marker {
}
