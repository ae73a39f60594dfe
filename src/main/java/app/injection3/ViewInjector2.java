package app.injection3;

import app.di3.AndroidInjector;

/**
 * Adds no members to AndroidInjector, so any implementation satisfies both types.
 */
public interface ViewInjector2 extends AndroidInjector {
}
