package app.functional;

/**
 * Marker.
 */
public interface FlagF {
}
