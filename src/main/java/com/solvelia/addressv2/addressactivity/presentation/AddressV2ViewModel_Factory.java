/*
 * Creates AddressV2ViewModel instances, which take no dependencies. create always returns the one
 * shared factory held in InstanceHolder.INSTANCE, which the JVM initializes once on first access,
 * but get() still builds a new ViewModel on each call.
 */
package com.solvelia.addressv2.addressactivity.presentation;

import dagger.internal.Factory;

public final class AddressV2ViewModel_Factory implements Factory<AddressV2ViewModel> {
  @Override
  public AddressV2ViewModel get() {
    return newInstance();
  }

  public static AddressV2ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressV2ViewModel newInstance() {
    return new AddressV2ViewModel();
  }

  public static final class InstanceHolder {
    static final AddressV2ViewModel_Factory INSTANCE = new AddressV2ViewModel_Factory();

    private InstanceHolder() {}
  }
}
