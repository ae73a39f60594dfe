/*
 * Runs the success step of an address operation on the view model's live data. run picks a static
 * ZoneAddressListViewModel callback by callbackId and hands it the stored MutableLiveData.
 */
package com.belnefen;

import androidx.lifecycle.MutableLiveData;

import app.functional.Action;

public final class ViewModelActionRunnable implements Action {
    public final int callbackId;
    public final MutableLiveData liveData;

    public ViewModelActionRunnable(MutableLiveData mutableLiveData, int callbackId) {
        this.callbackId = callbackId;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void run() {
        int id = this.callbackId;
        MutableLiveData mutableLiveData = this.liveData;
        // Picks the success callback for the finished address operation.
        switch (id) {
            case 0:
                ZoneAddressListViewModel.onDeleteAddressSuccess(mutableLiveData);
                return;
            // Any id other than 0, such as 1, goes to the preferred-address success callback.
            default:
                ZoneAddressListViewModel.onSetPreferredAddressSuccess(mutableLiveData);
                return;
        }
    }
}
