package app.functional;

/**
 * Marker.
 */
public interface FlagD {
}
