package com.belnefen.zone.di;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * Binds the injector factory of the zone selection fragment subcomponent.
 */
public abstract class ZoneFragModule_BindZoneSelectionFragment {

    /**
     * Private constructor: the class is never instantiated and cannot be subclassed from outside
     * this file.
     */
    private ZoneFragModule_BindZoneSelectionFragment() {}

    /**
     * Exposes the subcomponent's Factory under the generic AndroidInjectorFactory type.
     */
    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(ZoneSelectionFragmentSubcomponent.Factory builder);


    /**
     * Subcomponent associated to dependency injection of ZoneSelectionFragment
     */
    @FragmentScoped
    public interface ZoneSelectionFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        /**
         * Define factory to ZoneSelectionFragmentSubcomponent
         */
        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
