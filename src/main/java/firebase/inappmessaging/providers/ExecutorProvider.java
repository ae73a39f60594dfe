/*
 * Picks one of three executors held by a dispatcher and returns it after a null check: kind 0
 * returns the primary, kind 1 the secondary, and any other kind, such as 2 or -1, the tertiary.
 * The dispatcher's slots are cast to Executor, so a slot of another type fails at the cast.
 */
package firebase.inappmessaging.providers;

import app.di.ValueProvider;
import app.injection.ComponentDispatcher;
import app.ui5.Checks;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ValueProvider
{
    public final ComponentDispatcher container;
    public final int kind;
    
    public ExecutorProvider(final ComponentDispatcher container, final int kind) {
        this.kind = kind;
        this.container = container;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                final Executor tertiary = (Executor)this.container.tertiary;
                Checks.checkNotNull(tertiary);
                return tertiary;
            }
            case 1: {
                final Executor secondary = (Executor)this.container.secondary;
                Checks.checkNotNull(secondary);
                return secondary;
            }
            case 0: {
                final Executor primary = (Executor)this.container.primary;
                Checks.checkNotNull(primary);
                return primary;
            }
        }
    }
}
