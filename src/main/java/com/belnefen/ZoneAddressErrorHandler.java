/*
 * Routes a failed address operation to the matching ZoneAddressListViewModel error callback. The
 * constructor fixes the live data, the view model and callbackId. invoke casts the incoming object
 * to Throwable and returns whatever the chosen static callback returns.
 */
package com.belnefen;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class ZoneAddressErrorHandler implements Function1 {
    public final int callbackId;
    public final MutableLiveData liveData;
    public final ZoneAddressListViewModel viewModel;

    public ZoneAddressErrorHandler(MutableLiveData mutableLiveData, ZoneAddressListViewModel zoneAddressListViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.liveData = mutableLiveData;
        this.viewModel = zoneAddressListViewModel;
    }

    @Override
    public final Object invoke(Object error) {
        int id = this.callbackId;
        ZoneAddressListViewModel zoneAddressListViewModel = this.viewModel;
        // Picks the error callback for the failed address operation.
        switch (id) {
            case 0:
                // An argument that is not a Throwable makes this cast throw ClassCastException.
                return ZoneAddressListViewModel.onDeleteAddressError(this.liveData, zoneAddressListViewModel, (Throwable) error);
            case 1:
                return ZoneAddressListViewModel.onSetPreferredAddressError(this.liveData, zoneAddressListViewModel, (Throwable) error);
            // Ids 0 and 1 select the delete and preferred-address handlers, and every other id,
            // such as 2, falls through to the get-addresses handler.
            default:
                return ZoneAddressListViewModel.onGetAddressesError(this.liveData, zoneAddressListViewModel, (Throwable) error);
        }
    }
}
