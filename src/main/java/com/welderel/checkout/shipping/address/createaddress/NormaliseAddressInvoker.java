/*
 * Captures a fragment and a NormaliseAddressRequest, so one of two fragment methods can later run
 * on that same request through a no-argument Kotlin Function0.
 */
package com.welderel.checkout.shipping.address.createaddress;

import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's normalise-address callbacks, chosen by actionId.
public final class NormaliseAddressInvoker implements Function0 {
  public final int actionId;
  public final CreateAddressFragment fragment;
  /**
   * The same request object is passed on every invoke(), so repeated retries resend it. Id 0
   * retries, and any other id submits.
   */
  public final NormaliseAddressRequest request;

  public NormaliseAddressInvoker(CreateAddressFragment createAddressFragment,
      NormaliseAddressRequest normaliseAddressRequest, int actionId) {
    this.actionId = actionId;
    this.fragment = createAddressFragment;
    this.request = normaliseAddressRequest;
  }

  @Override
  public final Object invoke() {
    switch (this.actionId) {
      case 0:
        return CreateAddressFragment.retryNormaliseAddress(this.fragment, this.request);
      default:
        return CreateAddressFragment.submitNormaliseAddress(this.fragment, this.request);
    }
  }
}
