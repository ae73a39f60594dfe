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
     * Casts the lazy value, so the factory must produce a DefaultsConfig.
     */
    public static DefaultsConfig getHolder() {
        return (DefaultsConfig) lazyHolder.getValue();
    }
}
