package app.address.util;

/**
 * Declares no methods; implementers differ only by type.
 */
public interface Marker {
}
