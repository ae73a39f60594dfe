package app.functional;

/**
 * Marker.
 */
public interface FlagC {
}
