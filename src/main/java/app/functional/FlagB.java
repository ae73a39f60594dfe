package app.functional;

/**
 * Marker.
 */
public interface FlagB {
}
