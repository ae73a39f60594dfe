/*
 * Serves several injector factories for the subscription activity from one Provider class. The
 * type code fixed at construction decides which factory get builds. Each call reads appComponent
 * and subscriptionActivitySubcomponentImpl from the parent SubscriptionComponent and returns a new
 * object.
 */
package app.injection3;

public final class ProviderSwitch implements dagger.internal.Provider {
    /**
     * Codes map to SubcomponentFactorySwitch codes as follows: 1 to 4, 2 to 3, 3 to 2, 4 to 0, and
     * any other value to 1. The two numberings therefore do not line up.
     */
    public final int type;

    /**
     * Read again in every get call, so the factories see the parent's current appComponent and
     * subscriptionActivitySubcomponentImpl fields.
     */
    public final SubscriptionComponent parent;

    public ProviderSwitch(SubscriptionComponent subscriptionComponent, int i) {
        this.type = i;
        this.parent = subscriptionComponent;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                SubscriptionComponent subscriptionActivitySubcomponentImpl = parent;
                // Only case 0 returns an ActivityInjectorFactory (20: the error screen); the other cases
                // return SubcomponentFactorySwitch.
                return new ActivityInjectorFactory(subscriptionActivitySubcomponentImpl.appComponent, subscriptionActivitySubcomponentImpl.subscriptionActivitySubcomponentImpl, 20);
            case 1:
                SubscriptionComponent subscriptionActivitySubcomponentImpl2 = parent;
                return new SubcomponentFactorySwitch(subscriptionActivitySubcomponentImpl2.appComponent, subscriptionActivitySubcomponentImpl2.subscriptionActivitySubcomponentImpl, 4);
            case 2:
                SubscriptionComponent subscriptionActivitySubcomponentImpl3 = parent;
                return new SubcomponentFactorySwitch(subscriptionActivitySubcomponentImpl3.appComponent, subscriptionActivitySubcomponentImpl3.subscriptionActivitySubcomponentImpl, 3);
            case 3:
                SubscriptionComponent subscriptionActivitySubcomponentImpl4 = parent;
                return new SubcomponentFactorySwitch(subscriptionActivitySubcomponentImpl4.appComponent, subscriptionActivitySubcomponentImpl4.subscriptionActivitySubcomponentImpl, 2);
            case 4:
                SubscriptionComponent subscriptionActivitySubcomponentImpl5 = parent;
                return new SubcomponentFactorySwitch(subscriptionActivitySubcomponentImpl5.appComponent, subscriptionActivitySubcomponentImpl5.subscriptionActivitySubcomponentImpl, 0);
            // Negative or larger codes land here and yield SubcomponentFactorySwitch code 1.
            default:
                SubscriptionComponent subscriptionActivitySubcomponentImpl6 = parent;
                return new SubcomponentFactorySwitch(subscriptionActivitySubcomponentImpl6.appComponent, subscriptionActivitySubcomponentImpl6.subscriptionActivitySubcomponentImpl, 1);
        }
    }
}
