/*
 * Builds the injector for one AddressListFragment. create checks the seed's type and nullness,
 * then pairs the app and dashboard components with a new AddressListFragmentModule.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

import dagger.internal.Preconditions;

public final class AddressListSubcomponentFactory implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final DashBoardComponent parentComponent;

    public AddressListSubcomponentFactory(AppComponent appComponent, DashBoardComponent parentComponent) {

        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object seedInstance) {
        // A seed of another type throws ClassCastException, and null throws NullPointerException.
        // Apart from this check, the seed is not passed on.
        Preconditions.checkNotNull(((AddressListFragment) seedInstance));
        // A new module is made on every call, so no module instance is shared between fragments.
        AddressListFragmentModule module = new AddressListFragmentModule();
        return new app.injection3.AddressListFragmentSubcomponent(appComponent, parentComponent, module);
    }
}
