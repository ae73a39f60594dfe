/*
 * Adapts a CreateAddressFragment to an AndroidX lifecycle Observer. Each new value is cast to
 * ZoneResponseState and sent to the region, comuna, county or general zone handler picked by
 * actionId.
 */
package com.welderel.checkout.shipping.address.createaddress;

import androidx.lifecycle.Observer;

import com.belnefen.common.ZoneResponseState;

// Forwards zone response states to one of the fragment's handlers, chosen by actionId.
public final class ZoneStateObserver implements Observer {
  public final int actionId;
  public final CreateAddressFragment fragment;

  public ZoneStateObserver(CreateAddressFragment createAddressFragment, int actionId) {
    this.actionId = actionId;
    this.fragment = createAddressFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // A value that is not a ZoneResponseState throws ClassCastException at the cast. Ids other
    // than 0, 1 and 2 all go to onZonesResponse.
    switch (this.actionId) {
      case 0:
        CreateAddressFragment.onRegionsResponse(this.fragment, (ZoneResponseState) obj);
        return;
      case 1:
        CreateAddressFragment.onComunasResponse(this.fragment, (ZoneResponseState) obj);
        return;
      case 2:
        CreateAddressFragment.onCountiesResponse(this.fragment, (ZoneResponseState) obj);
        return;
      default:
        CreateAddressFragment.onZonesResponse(this.fragment, (ZoneResponseState) obj);
        return;
    }
  }
}
