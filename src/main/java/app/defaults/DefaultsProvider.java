package app.defaults;

import app.cart.flow.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide defaults, created lazily on first use.
 */
public abstract class DefaultsProvider {

    /**
     * Kotlin's default lazy mode runs the factory once under a lock, so concurrent first calls
     * share one instance.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(new ProviderFactory(5));

    /**
     * Casts the lazy value, so the factory must produce a FavoritesStore (ProviderFactory kind 5
     * does): the process-wide store of the favourite line items.
     */
    public static FavoritesStore getHolder() {
        return (FavoritesStore) lazyHolder.getValue();
    }

    /** The same store, as the product screens ask for it. */
    public static FavoritesStore getFavoritesStore() {
        return getHolder();
    }

    /** The same store, as the terms sheet asks for it. */
    public static FavoritesStore getWorker() {
        return getHolder();
    }
}
