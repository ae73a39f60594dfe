/*
 * Supplies a new file-backed store for in-app messaging state, with the backing file chosen by the
 * kind set at construction. Each call to get resolves the Application from the lookup, checks that
 * the owning repository is present, and builds a fresh FileStore, so callers never share one
 * instance through this class.
 */
package firebase.inappmessaging.providers;

import app.callbacks.FileStore;

import android.app.Application;

import app.di.ValueProvider;
import app.lookup.ProviderLookup;
import app.storage.SearchRepository;

public final class CacheFileProvider implements ValueProvider
{
    public final ProviderLookup context;
    public final SearchRepository owner;
    public final int kind;
    
    public CacheFileProvider(final SearchRepository owner, final ProviderLookup context, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }
    
    @Override
    public final Object get() {
        // Kind 0 selects the eligible-campaigns cache and kind 1 the impressions store; any other
        // kind, such as 2 or -1, falls to the rate-limit store.
        switch (this.kind) {
            default: {
                final Application application = (Application)this.context.get();
                // fails fast when the module is missing
                this.owner.getClass();
                return new FileStore(application, "rate_limit_store_file");
            }
            case 1: {
                final Application application = (Application)this.context.get();
                this.owner.getClass();
                return new FileStore(application, "fiam_impressions_store_file");
            }
            case 0: {
                final Application application = (Application)this.context.get();
                this.owner.getClass();
                return new FileStore(application, "fiam_eligible_campaigns_cache_file");
            }
        }
    }
}
