/*
 * Supplies a new GiftCardSplitPaymentSubcomponentFactory on every get, wired to the payment
 * activity's AppComponent and its self reference.
 */
package app.injection3;

public final class ParentDependencyProvider implements dagger.internal.Provider {
    public final PaymentActivitySubcomponentImpl parent;
    public ParentDependencyProvider(PaymentActivitySubcomponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        return new GiftCardSplitPaymentSubcomponentFactory(parent.appComponent, parent.self);
    }
}
