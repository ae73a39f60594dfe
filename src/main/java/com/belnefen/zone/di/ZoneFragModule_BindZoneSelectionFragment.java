package com.belnefen.zone.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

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
    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(ZoneSelectionFragmentSubcomponent.Factory builder);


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
        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
