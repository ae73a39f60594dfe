/*
 * Assembles the engagement logger for in-app messaging from the app, a transport client factory,
 * analytics settings, a component key, a listener registry and an executor. Each get call pulls
 * these from the other providers and opens an upload client for the in-app messaging log source
 * with a proto payload format. It wraps that client in a DispatchTask and hands everything, along
 * with a new wall clock, to a fresh EngagementLogger.
 */
package firebase.inappmessaging.providers;

import app.callbacks.DispatchTask;
import app.callbacks.EngagementLogger;
import app.callbacks.ListenerRegistry;
import app.callbacks.SwitchedCallback;

import app.components.FirebaseComponentKey;
import app.connector.AnalyticsBridge;
import app.di.ValueProvider;
import app.factory.CachedProvider;
import app.factory.InstanceProvider;
import app.time.WallClock;
import app.transport.ClientFactory;
import app.transport.PayloadFormat;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

import app.transport.runtime.UploadClient;
import app.transport.runtime.UploadClientFactory;

public final class InAppMessagingProvider implements ValueProvider
{
    public final FirebaseAppProvider firebaseContainer;
    public final MetadataProvider networkContainer;
    public final CachedProvider settingsProvider;
    public final FirebaseAppProvider moduleContainer;
    public final CachedProvider storeProvider;
    public final CachedProvider executorProvider;
    
    public InAppMessagingProvider(final FirebaseAppProvider firebaseContainer, final MetadataProvider networkContainer, final CachedProvider settingsProvider, final FirebaseAppProvider moduleContainer, final InstanceProvider instanceProvider, final CachedProvider storeProvider, final CachedProvider executorProvider) {
        this.firebaseContainer = firebaseContainer;
        this.networkContainer = networkContainer;
        this.settingsProvider = settingsProvider;
        this.moduleContainer = moduleContainer;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        // The app is read straight from the first provider's holder rather than through get, so
        // the result does not depend on that provider's kind.
        final FirebaseApp app = (FirebaseApp)this.firebaseContainer.container.primary;
        // The network provider's source must be an UploadClientFactory, as the cast further down
        // requires; otherwise this call fails with ClassCastException.
        final ClientFactory clientFactory = (ClientFactory)this.networkContainer.source;
        final AnalyticsBridge analyticsBridge = (AnalyticsBridge)this.settingsProvider.get();
        final FirebaseComponentKey componentKey = (FirebaseComponentKey)this.moduleContainer.get();
        final WallClock clock = new WallClock();
        // Dependencies are resolved in the order written, so a failing provider stops construction
        // before the upload client is opened.
        final ListenerRegistry registry = (ListenerRegistry)this.storeProvider.get();
        final Executor executor = (Executor)this.executorProvider.get();
        final SwitchedCallback callback = new SwitchedCallback(24);
        final UploadClient client = ((UploadClientFactory)clientFactory).getClient("FIREBASE_INAPPMESSAGING", new PayloadFormat("proto"), callback);
        return new EngagementLogger(new DispatchTask(client, 17), analyticsBridge, app, componentKey, clock, registry, executor);
    }
}
