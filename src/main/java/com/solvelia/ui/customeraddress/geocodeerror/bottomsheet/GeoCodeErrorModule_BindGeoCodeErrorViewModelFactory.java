package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet;

import Nl.b;

import app.ui5.g6_2;

/**
 * Supplies the GeoCodeErrorViewModel from the given module. Nothing is kept between calls, so each
 * get() calls bindGeoCodeErrorViewModel on the module again.
 */
public final class GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory implements b {
    private final GeoCodeErrorModule module;

    public GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory(GeoCodeErrorModule geoCodeErrorModule) {
        this.module = geoCodeErrorModule;
    }

    public static GeoCodeErrorViewModel bindGeoCodeErrorViewModel(GeoCodeErrorModule geoCodeErrorModule) {
        GeoCodeErrorViewModel bindGeoCodeErrorViewModel = geoCodeErrorModule.bindGeoCodeErrorViewModel();
        // get() delegates here, so both entry points pass the result through g6_2.c.
        g6_2.c(bindGeoCodeErrorViewModel);
        return bindGeoCodeErrorViewModel;
    }

    public static GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory create(GeoCodeErrorModule geoCodeErrorModule) {
        return new GeoCodeErrorModule_BindGeoCodeErrorViewModelFactory(geoCodeErrorModule);
    }

    @Override
    public GeoCodeErrorViewModel get() {
        return bindGeoCodeErrorViewModel(this.module);
    }
}
