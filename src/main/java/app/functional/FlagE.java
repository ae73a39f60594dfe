package app.functional;

/**
 * Marker.
 */
public interface FlagE {
}
