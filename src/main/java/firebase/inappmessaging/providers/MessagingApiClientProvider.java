/*
 * Builds a new MessagingApiClient on each call from an Application, a client setup, the
 * FirebaseApp and clock held in the settings holder, and a lazily resolved app context.
 */
package firebase.inappmessaging.providers;

import app.callbacks.ClientSetup;
import app.callbacks.MessagingApiClient;

import android.app.Application;

import app.di.LazyValue;
import app.di.ValueProvider;
import app.factory.CachedProvider;
import app.injection.MultiPurposeHolder;
import app.time.WallClock;

import com.google.firebase.FirebaseApp;

public final class MessagingApiClientProvider implements ValueProvider
{
    public final MultiPurposeHolder settings;
    public final LazyValue appContext;
    public final CachedProvider apiClient;
    public final CachedProvider cacheStore;
    
    public MessagingApiClientProvider(final MultiPurposeHolder settings, final LazyValue appContext, final CachedProvider apiClient, final CachedProvider cacheStore) {
        this.settings = settings;
        this.appContext = appContext;
        this.apiClient = apiClient;
        this.cacheStore = cacheStore;
    }
    
    @Override
    public final Object get() {
        // Going by the code, apiClient supplies the Application and cacheStore supplies the
        // ClientSetup; the settings holder must keep the FirebaseApp in primary and a WallClock in
        // tertiary.
        final Application application = (Application)this.apiClient.get();
        final ClientSetup clientSetup = (ClientSetup)this.cacheStore.get();
        final MultiPurposeHolder threePurposeHolder = this.settings;
        // The LazyValue itself is passed on, not its value, so this method never resolves it.
        return new MessagingApiClient(this.appContext, (FirebaseApp)threePurposeHolder.primary, application, (WallClock)threePurposeHolder.tertiary, clientSetup);
    }
}
