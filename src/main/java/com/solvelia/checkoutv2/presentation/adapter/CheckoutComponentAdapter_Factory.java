/*
 * Supplies CheckoutComponentAdapter objects through a Factory: create hands back one shared
 * factory held in InstanceHolder, while get and newInstance build a fresh no-argument adapter on
 * every call.
 */
package com.solvelia.checkoutv2.presentation.adapter;

import dagger.internal.Factory;

public final class CheckoutComponentAdapter_Factory implements Factory<CheckoutComponentAdapter> {
  @Override
  public CheckoutComponentAdapter get() {
    return newInstance();
  }

  public static CheckoutComponentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutComponentAdapter newInstance() {
    return new CheckoutComponentAdapter();
  }

  public static final class InstanceHolder {
    static final CheckoutComponentAdapter_Factory INSTANCE = new CheckoutComponentAdapter_Factory();

    private InstanceHolder() {}
  }
}
