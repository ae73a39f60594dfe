package app.di5;

/**
 * Type of the shared image and scroll state holder ({@link ImageCache}) that the activity injector
 * component creates once and hands to the view snapshots. It declares no methods: its holders keep
 * their state in static fields, so the type alone tells callers which holder they were given.
 */
public interface AddToCartRetry {
}
