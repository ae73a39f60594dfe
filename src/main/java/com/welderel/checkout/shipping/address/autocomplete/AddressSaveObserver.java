/*
 * Observes a save response and forwards it, with values captured at construction, to one of two
 * handlers. The first constructor fixes type 0 and stores an address save request and two strings
 * for the autocomplete fragment's handler. The second constructor fixes type 1 and stores two
 * callbacks and a delivery-info request for the delivery option fragment's handler. The generic
 * payload, argument and extra fields change meaning with the type, so onChanged casts each one
 * back to what the chosen constructor stored.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import androidx.lifecycle.Observer;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment;
import com.belnefen.address.myaccount.SaveAddressRequest;
import com.belnefen.common.ZoneResponseState;

import core.mobile.common.ResponseState;
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest;

import kotlin.jvm.functions.Function0;

public final class AddressSaveObserver implements Observer {
  public final int type;

  public final boolean flag;

  public final BaseMvvmFragmentCC fragment;

  public final Object payload;

  public final Object argument;

  public final Object extra;

  public AddressSaveObserver(AddressAutoCompleteFragment fragment, SaveAddressRequest payload,
      String argument, String extra, boolean flag) {
    this.type = 0;
    this.fragment = fragment;
    this.payload = payload;
    this.argument = argument;
    this.extra = extra;
    this.flag = flag;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        AddressAutoCompleteFragment.onSaveAddressResponse((AddressAutoCompleteFragment) this.fragment, (SaveAddressRequest) this.payload, (String) this.argument, (String) this.extra, this.flag, (ZoneResponseState) obj);
        return;
      default:
        // Here payload and argument are the two callbacks and extra is the delivery-info request,
        // matching the second constructor's assignments.
        BaseDeliveryOptionFragment.onSaveDeliveryInfoResponse((BaseDeliveryOptionFragment) this.fragment, (Function0) this.payload, this.flag, (Function0) this.argument, (ApiSaveDeliveryInfoRequest) this.extra, (ResponseState) obj);
    }
  }

  public AddressSaveObserver(BaseDeliveryOptionFragment fragment, ApiSaveDeliveryInfoRequest extra,
      Function0 payload, boolean flag, Function0 argument) {
    this.type = 1;
    this.fragment = fragment;
    this.payload = payload;
    this.flag = flag;
    this.argument = argument;
    this.extra = extra;
  }
}
