/*
 * Exposes one shared CouponErrorViewModel factory through create(); each get() or newInstance()
 * call constructs a separate CouponErrorViewModel that takes no arguments.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror;

import dagger.internal.Factory;

public final class CouponErrorViewModel_Factory implements Factory<CouponErrorViewModel> {
  @Override
  public CouponErrorViewModel get() {
    return newInstance();
  }

  public static CouponErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponErrorViewModel newInstance() {
    return new CouponErrorViewModel();
  }

  /**
   * Holds the shared factory, which is built once, on the first access from create().
   */
  public static final class InstanceHolder {
    static final CouponErrorViewModel_Factory INSTANCE = new CouponErrorViewModel_Factory();

    private InstanceHolder() {}
  }
}
