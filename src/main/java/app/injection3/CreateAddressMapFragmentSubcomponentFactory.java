/*
 * Creates a CreateAddressMapInjector for each CreateAddressMapFragment, using an AppComponent and
 * an ActivityInjectorComponent3 captured at construction.
 */
package app.injection3;

import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment;
import com.solvelia.addressv2.addressmap.presentation.di.CreateAddressMapProvider_BindingCreateAddressMapFragment;
import dagger.internal.Preconditions;

public final class CreateAddressMapFragmentSubcomponentFactory implements CreateAddressMapProvider_BindingCreateAddressMapFragment.CreateAddressMapFragmentSubcomponent.Factory {


    public final AppComponent appComponent;
    /**
     * Every injector this factory creates shares this ActivityInjectorComponent3.
     */
    public final ActivityInjectorComponent3 addressModule;
    public CreateAddressMapFragmentSubcomponentFactory(AppComponent appComponent, ActivityInjectorComponent3 addressModule) {
        this.appComponent = appComponent;
        this.addressModule = addressModule;
    }
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A null argument, or one that is not a CreateAddressMapFragment, throws before an
        // injector is constructed.
        Preconditions.checkNotNull((CreateAddressMapFragment) instance);
        return new CreateAddressMapInjector(appComponent, addressModule);
    }
}
