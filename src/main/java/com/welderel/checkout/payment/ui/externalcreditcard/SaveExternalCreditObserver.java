/*
 * Implements a LiveData Observer that forwards each emitted value to a static method chosen by
 * kind, along with a fragment and one extra value captured at construction. The six targets span
 * the save external credit screen, the shipping address map, address creation, delivery options
 * and the address onboarding sheet, so one class serves several unrelated screens. The captured
 * fragment and argument are cast to the types the chosen method takes, and the emitted value to
 * the state type that screen observes.
 */
package com.welderel.checkout.payment.ui.externalcreditcard;

import android.location.Location;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest;
import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.belnefen.common.ZoneResponseState;

import core.mobile.address.model.apirequest.ApiSaveAddressRequest;
import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.common.ResponseState;
import core.mobile.payment.viewstate.SimplePaymentOption;

public final class SaveExternalCreditObserver implements Observer {
    public final int kind;
    public final Fragment fragment;
    /**
     * Typed only as Object; for kind 0 it must be a SimplePaymentOption, for kind 2 a String, and
     * so on, matching the cast in its case, or onChanged throws ClassCastException.
     */
    public final Object argument;

    /**
     * Keeping the fragment in a field keeps it reachable for as long as this observer stays
     * registered.
     */
    public SaveExternalCreditObserver(Fragment fragment, Object obj, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.argument = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SaveExternalCreditFragment.J0((SaveExternalCreditFragment) this.fragment, (SimplePaymentOption) this.argument, (ResponseState) obj);
                return;
            case 1:
                ShippingAddressMapFragment.L0((ShippingAddressMapFragment) this.fragment, (ApiSaveAddressRequest) this.argument, (ResponseState) obj);
                return;
            case 2:
                CreateAddressFragment.K0((CreateAddressFragment) this.fragment, (String) this.argument, (ResponseState) obj);
                return;
            // Kind 3 receives a NormalisedAddressViewState rather than the ResponseState that
            // kinds 0 to 2 receive.
            case 3:
                CreateAddressFragment createAddressFragment = (CreateAddressFragment) this.fragment;
                CreateAddressFragment.T0(createAddressFragment, (NormaliseAddressRequest) this.argument, (NormalisedAddressViewState) obj);
                return;
            case 4:
                ShippingDeliveryOptionsFragment.I0((ShippingDeliveryOptionsFragment) this.fragment, (DeliveryAddress) this.argument, (ZoneResponseState) obj);
                return;
            // Kind 5 and any unlisted value land here, where the emitted value is a Location and
            // the argument a MutableLiveData.
            default:
                AddressOnboardingBottomSheet.n0((AddressOnboardingBottomSheet) this.fragment, (MutableLiveData) this.argument, (Location) obj);
                return;
        }
    }
}
