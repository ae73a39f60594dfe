/*
 * Supplies a GeoCodeErrorViewModel to Dagger from GeoCodeErrorModule.bindGeoCodeErrorViewModel.
 * The factory keeps the module, and get() calls the static method with it. Each get() therefore
 * asks the module afresh and holds no result between calls.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory implements Factory {
    private final GeoCodeErrorModule module;

    public GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory(GeoCodeErrorModule geoCodeErrorModule) {
        this.module = geoCodeErrorModule;
    }

    public static GeoCodeErrorViewModel bindGeoCodeErrorViewModel(GeoCodeErrorModule geoCodeErrorModule) {
        GeoCodeErrorViewModel bindGeoCodeErrorViewModel = geoCodeErrorModule.bindGeoCodeErrorViewModel();
        // get() delegates here, so both entry points pass the result through Preconditions.checkNotNullFromProvides.
        Preconditions.checkNotNullFromProvides(bindGeoCodeErrorViewModel);
        return bindGeoCodeErrorViewModel;
    }

    /**
     * Wraps the module in a new factory; the module is not called until get() runs.
     */
    public static GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory create(GeoCodeErrorModule geoCodeErrorModule) {
        return new GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory(geoCodeErrorModule);
    }

    @Override
    public GeoCodeErrorViewModel get() {
        return bindGeoCodeErrorViewModel(this.module);
    }
}
