/*
 * Reads one of two values out of a shared holder: kind 0 yields the first slot as a MessageStore,
 * and any other kind yields the second slot as a MetricsSink.
 */
package firebase.inappmessaging.providers;

import app.callbacks.MessageStore;

import app.di.ValueProvider;
import app.injection.ObjectHolder;
import app.metrics.MetricsSink;
import app.ui5.Checks;

public final class DataStoreProvider implements ValueProvider
{
    public final ObjectHolder container;
    public final int kind;
    
    public DataStoreProvider(final ObjectHolder container, final int kind) {
        this.kind = kind;
        this.container = container;
    }
    
    @Override
    public final Object get() {
        // Each value goes through Checks.checkNotNull before it is returned, and a slot holding
        // the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            default: {
                final MetricsSink second = (MetricsSink)this.container.second;
                Checks.checkNotNull(second);
                return second;
            }
            case 0: {
                final MessageStore first = (MessageStore)this.container.first;
                Checks.checkNotNull(first);
                return first;
            }
        }
    }
}
