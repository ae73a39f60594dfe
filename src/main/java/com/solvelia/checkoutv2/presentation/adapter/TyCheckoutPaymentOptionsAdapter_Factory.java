/*
 * Supplies TyCheckoutPaymentOptionsAdapter objects: create returns the single factory from
 * InstanceHolder, and each get call goes through newInstance, so callers receive a new adapter
 * every time rather than a cached one.
 */
package com.solvelia.checkoutv2.presentation.adapter;

import dagger.internal.Factory;

public final class TyCheckoutPaymentOptionsAdapter_Factory implements Factory<TyCheckoutPaymentOptionsAdapter> {
  @Override
  public TyCheckoutPaymentOptionsAdapter get() {
    return newInstance();
  }

  public static TyCheckoutPaymentOptionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TyCheckoutPaymentOptionsAdapter newInstance() {
    return new TyCheckoutPaymentOptionsAdapter();
  }

  public static final class InstanceHolder {
    static final TyCheckoutPaymentOptionsAdapter_Factory INSTANCE = new TyCheckoutPaymentOptionsAdapter_Factory();

    private InstanceHolder() {}
  }
}
