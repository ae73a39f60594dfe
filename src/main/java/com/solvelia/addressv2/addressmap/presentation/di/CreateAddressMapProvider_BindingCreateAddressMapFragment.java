package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.android.AndroidInjector;


import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * Binds the factory of the subcomponent that injects the create-address map fragment.
 */
public abstract class CreateAddressMapProvider_BindingCreateAddressMapFragment {

    /**
     * The constructor is private because the class only carries declarations and is never
     * instantiated.
     */
    private CreateAddressMapProvider_BindingCreateAddressMapFragment() {
    }

    /**
     * Injector scoped to the create-address map fragment.
     */
    @FragmentScoped
    public interface CreateAddressMapFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * inject takes Object, so the fragment's type is not checked at compile time.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }

    /**
     * Exposes the subcomponent's Factory under the general MemberInjectorFactory type.
     */
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CreateAddressMapFragmentSubcomponent.Factory builder);
}
