/*
 * Supplies RightOfWithdrawalViewModel objects that need no dependencies, and get builds a new view
 * model on each call.
 */
package com.solvelia.ui.productdescription;

import dagger.internal.Factory;

public final class RightOfWithdrawalViewModel_Factory implements Factory<RightOfWithdrawalViewModel> {
  @Override
  public RightOfWithdrawalViewModel get() {
    return newInstance();
  }

  public static RightOfWithdrawalViewModel_Factory create() {
    // Every call returns the same factory, which is created once, on first use of InstanceHolder,
    // through Java class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static RightOfWithdrawalViewModel newInstance() {
    return new RightOfWithdrawalViewModel();
  }

  public static final class InstanceHolder {
    static final RightOfWithdrawalViewModel_Factory INSTANCE = new RightOfWithdrawalViewModel_Factory();

    private InstanceHolder() {}
  }
}
