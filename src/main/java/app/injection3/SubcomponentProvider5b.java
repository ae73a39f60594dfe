/*
 * Each get returns a new DocumentValidationBottomSheetFactory built from the held payment
 * subcomponent's appComponent and self fields, which ties it to that payment subcomponent.
 */
package app.injection3;

import javax.inject.Provider;

public final class SubcomponentProvider5b implements Provider {
    public final PaymentActivitySubcomponentImpl parent;
    public SubcomponentProvider5b(PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
        this.parent = paymentActivitySubcomponentImpl;
    }
    @Override
    public final Object get() {
        return new DocumentValidationBottomSheetFactory(this.parent.appComponent, this.parent.self);
    }
}
