/*
 * Exposes values derived from a shared holder whose primary slot holds the FirebaseApp.
 */
package firebase.inappmessaging.providers;

import app.callbacks.AppDataSource;

import com.google.firebase.FirebaseApp;

import app.components.FirebaseComponentKey;
import app.di.ValueProvider;
import app.injection.MultiPurposeHolder;
import app.ui5.Checks;

public final class FirebaseAppProvider implements ValueProvider
{
    public final MultiPurposeHolder container;
    public final int kind;
    
    public FirebaseAppProvider(final MultiPurposeHolder container, final int kind) {
        this.kind = kind;
        this.container = container;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 returns the app itself and kind 1 the secondary slot as a component key; any
            // other kind gets a new AppDataSource wrapping the app on every call, and
            // MetadataProvider kind 0 depends on this default branch for its data source.
            case 0: {
                return (FirebaseApp)this.container.primary;
            }
            case 1: {
                final FirebaseComponentKey secondary = (FirebaseComponentKey)this.container.secondary;
                Checks.checkNotNull(secondary);
                return secondary;
            }
            default: {
                return new AppDataSource((FirebaseApp)this.container.primary);
            }
        }
    }
}
