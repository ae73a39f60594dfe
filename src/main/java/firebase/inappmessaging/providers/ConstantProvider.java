/*
 * Supplies fixed or shared values, namely schedulers, a clock or a mapper, chosen only by an
 * integer kind and with no other dependencies.
 */
package firebase.inappmessaging.providers;

import app.di.ValueProvider;
import app.mapping.ActiveSubscriptionMapper;
import app.rx.TaskScheduler;
import app.rx.main.MainThreadSchedulers;
import app.rx.pool.SchedulerPool;
import app.time.WallClock;
import app.ui5.Checks;

public final class ConstantProvider implements ValueProvider
{
    public final int kind;
    
    /**
     * The no-argument form sets kind 4, which no case names, so get falls through to the default
     * mapper.
     */
    public ConstantProvider() {
        this.kind = 4;
    }
    
    /**
     * The first argument is ignored; only the kind decides what get returns.
     */
    public ConstantProvider(final Object o, final int k) {
        this.kind = k;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return new ActiveSubscriptionMapper(5);
            }
            // A new WallClock is made on every call, while kinds 0 and 1 return the static pool
            // schedulers after a null check.
            case 3: {
                return new WallClock();
            }
            case 2: {
                return MainThreadSchedulers.mainThread();
            }
            case 1: {
                final TaskScheduler secondary = SchedulerPool.secondary;
                Checks.checkNotNull(secondary);
                return secondary;
            }
            case 0: {
                final TaskScheduler primary = SchedulerPool.primary;
                Checks.checkNotNull(primary);
                return primary;
            }
        }
    }
}
