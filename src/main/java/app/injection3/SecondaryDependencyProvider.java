/*
 * Supplies a new PayAtAgencyIncompatibleCartBottomsheetSubcomponentFactory on each get, built from
 * the payment activity's AppComponent and its self reference. Nothing is cached between calls.
 */
package app.injection3;

public final class SecondaryDependencyProvider implements dagger.internal.Provider {
    public final PaymentActivitySubcomponentImpl parent;

    public SecondaryDependencyProvider(PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
        parent = paymentActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        return new PayAtAgencyIncompatibleCartBottomsheetSubcomponentFactory(parent.appComponent, parent.self);
    }

}
