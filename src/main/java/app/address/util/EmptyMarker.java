package app.address.util;

/**
 * Holds no state; use the shared INSTANCE instead of constructing new ones.
 */
public final class EmptyMarker implements Marker {
    public static final EmptyMarker INSTANCE;

    static {
        EmptyMarker emptyMarker = new EmptyMarker();
        INSTANCE = emptyMarker;
    }
}
