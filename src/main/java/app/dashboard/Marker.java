package app.dashboard;

/**
 * Empty marker interface. It declares no methods and carries no state.
 */
public interface Marker {
}
