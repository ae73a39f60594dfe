/*
 * Captures a view model, a LatLng and an integer code in a Kotlin one-argument function. A result
 * or error arriving later is then posted together with the location that was captured when the
 * function was built.
 */
package com.welderel.checkout.shipping.fragment;

import com.google.android.gms.maps.model.LatLng;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

// Forwards a result or an error, together with the location, to the view model.
public final class StoreMapCCViewModelFunction1 implements Function1 {
    public final LatLng latLng;
    public final StoreMapCCViewModel viewModel;
    public final int selector;

    public StoreMapCCViewModelFunction1(StoreMapCCViewModel storeMapCCViewModel, LatLng latLng, int i) {
        this.selector = i;
        this.viewModel = storeMapCCViewModel;
        this.latLng = latLng;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a ResponseState and any other value expects a Throwable, so the
        // caller must pair the code with the kind of value it will deliver. The captured latLng is
        // passed unchanged in both branches.
        switch (selector) {
            case 0:
                StoreMapCCViewModel storeMapCCViewModel = viewModel;
                LatLng latLng = this.latLng;
                return StoreMapCCViewModel.postMunicipalStateResult(storeMapCCViewModel, latLng, (ResponseState) obj);
            default:
                StoreMapCCViewModel storeMapCCViewModel2 = viewModel;
                LatLng latLng2 = this.latLng;
                return StoreMapCCViewModel.postMunicipalStateError(storeMapCCViewModel2, latLng2, (Throwable) obj);
        }
    }
}
