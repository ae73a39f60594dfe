/*
 * Supplies ConfirmCODAmountViewModel objects through one shared factory; get() and newInstance()
 * each construct a separate view model that takes no arguments.
 */
package com.solvelia.checkoutv2.presentation.confirmCODAmount;

import dagger.internal.Factory;

public final class ConfirmCODAmountViewModel_Factory implements Factory<ConfirmCODAmountViewModel> {
  @Override
  public ConfirmCODAmountViewModel get() {
    return newInstance();
  }

  public static ConfirmCODAmountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmCODAmountViewModel newInstance() {
    return new ConfirmCODAmountViewModel();
  }

  /**
   * Holds the shared factory; JVM class initialization builds INSTANCE once, on the first call to
   * create().
   */
  public static final class InstanceHolder {
    static final ConfirmCODAmountViewModel_Factory INSTANCE = new ConfirmCODAmountViewModel_Factory();

    private InstanceHolder() {}
  }
}
