package app.functional;

/**
 * Marker.
 */
public interface FlagA {
}
