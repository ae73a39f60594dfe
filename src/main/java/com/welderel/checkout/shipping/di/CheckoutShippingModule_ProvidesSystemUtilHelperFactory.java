/*
 * Supplies SystemUtilHelper from CheckoutShippingModule.providesSystemUtilHelper, which takes no
 * inputs. The factory therefore holds only the module, and each get repeats the module call.
 */
package com.welderel.checkout.shipping.di;

import dagger.internal.Factory;

import com.welderel.checkout.base.utils.system.SystemUtilHelper;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutShippingModule_ProvidesSystemUtilHelperFactory implements Factory {
  private final CheckoutShippingModule module;

  public CheckoutShippingModule_ProvidesSystemUtilHelperFactory(CheckoutShippingModule module) {
    this.module = module;
  }

  @Override
  public SystemUtilHelper get() {
    return providesSystemUtilHelper(module);
  }

  public static CheckoutShippingModule_ProvidesSystemUtilHelperFactory create(
      CheckoutShippingModule module) {
    // Wraps the module without calling it; the first module call happens on get.
    return new CheckoutShippingModule_ProvidesSystemUtilHelperFactory(module);
  }

  public static SystemUtilHelper providesSystemUtilHelper(CheckoutShippingModule instance) {
    SystemUtilHelper systemUtilHelper = instance.providesSystemUtilHelper();
    // Throws if the module returned null, so get never hands a null helper to its dependents.
    Preconditions.checkNotNullFromProvides(systemUtilHelper);
    return systemUtilHelper;
  }
}
