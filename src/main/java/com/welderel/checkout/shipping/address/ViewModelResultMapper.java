/*
 * Forms a Function1 that hands each incoming value, together with one MutableLiveData, to a static
 * posting method on one of several view model classes, and returns that method's result. An int
 * fixed at construction decides both the target method and how the input is cast: as a Throwable,
 * a ResponseState or a specific view-state type.
 */
package com.welderel.checkout.shipping.address;

import androidx.lifecycle.MutableLiveData;

import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState;
import com.welderel.base.datamodels.address.createaddress.SpinnerItemListViewState;
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel;
import com.belnefen.ZoneAddressListViewModel;
import com.belnefen.address.getaddress.viewstate.AddressListViewState;
import com.belnefen.zone.ZoneSelectionViewModel;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class ViewModelResultMapper
implements Function1 {
    public final int variant;
    /**
     * The same LiveData instance is passed on every invoke call, so one mapper only ever posts to
     * one LiveData.
     */
    public final MutableLiveData liveData;

    public ViewModelResultMapper(MutableLiveData liveData, int n10) {
        this.variant = n10;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object object2) {
        // Selector 0 exits the switch to postAddressesState, and 1 to 11 each have a case. Any
        // other value, such as 12, ends in ZoneSelectionViewModel.postZoneError. The input must
        // match the cast for the chosen case: giving case 9 a Throwable instead of a ResponseState
        // throws ClassCastException before the posting method is called.
        switch (this.variant) {
            default: {
                return ZoneSelectionViewModel.postZoneError(this.liveData, (Throwable)object2);
            }
            case 11: {
                return ZoneAddressListViewModel.postAddressList(this.liveData, (AddressListViewState)object2);
            }
            case 10: {
                return DispatchDateAndTimeViewModel.postDispatchError(this.liveData, (Throwable)object2);
            }
            case 9: {
                return DispatchDateAndTimeViewModel.postDispatchState(this.liveData, (ResponseState)object2);
            }
            case 8: {
                return CreateAddressViewModel.postSpinnerItems(this.liveData, (SpinnerItemListViewState)object2);
            }
            case 7: {
                return CreateAddressViewModel.postNormalisedAddress(this.liveData, (NormalisedAddressViewState)object2);
            }
            case 6: {
                return AddressAutoCompleteViewModel.postAddressViewState(this.liveData, (AddressViewState)object2);
            }
            case 5: {
                return DeliveryAddressViewModel.postUpdateAddressState(this.liveData, (ResponseState)object2);
            }
            case 4: {
                return DeliveryAddressViewModel.postUpdateAddressError(this.liveData, (Throwable)object2);
            }
            case 3: {
                return DeliveryAddressViewModel.postSaveAddressState(this.liveData, (ResponseState)object2);
            }
            case 2: {
                return DeliveryAddressViewModel.postSaveAddressError(this.liveData, (Throwable)object2);
            }
            case 1: {
                return DeliveryAddressViewModel.postAddressesError(this.liveData, (Throwable)object2);
            }
            case 0: 
        }
        // Reached only when the selector is 0, since every other value returns inside the switch.
        return DeliveryAddressViewModel.postAddressesState(this.liveData, (ResponseState)object2);
    }
}
