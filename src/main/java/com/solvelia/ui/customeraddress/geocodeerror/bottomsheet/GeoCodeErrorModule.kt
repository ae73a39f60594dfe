/*
 * Each bindGeoCodeErrorViewModel call returns a new GeoCodeErrorViewModel; nothing is cached.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

class GeoCodeErrorModule {
    fun bindGeoCodeErrorViewModel(): GeoCodeErrorViewModel {
        return GeoCodeErrorViewModel()
    }
}
