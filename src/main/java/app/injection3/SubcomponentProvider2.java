/*
 * A Provider that, on each get, makes a new AddressListFragmentWithModuleSubcomponentFactory from
 * the customer address component's appComponent and self fields, so every factory it makes shares
 * that parent.
 */
package app.injection3;

import javax.inject.Provider;

public final class SubcomponentProvider2 implements Provider {
    public final CustomerAddressActivityComponent injector;
    public SubcomponentProvider2(CustomerAddressActivityComponent customerAddressActivityComponent) {
        this.injector = customerAddressActivityComponent;
    }
    @Override
    public final Object get() {
        return new AddressListFragmentWithModuleSubcomponentFactory(this.injector.appComponent, this.injector.self);
    }
}
