/*
 * Supplies a CartViewStateConvertor for Dagger by calling CartModule.providesCartStateConvertor.
 * That method takes no dependencies, so the factory holds only the module.
 */
package com.solvelia.cart.di;

import dagger.internal.Factory;

import com.solvelia.cart.service.CartViewStateConvertor;

import dagger.internal.Preconditions;

public final class CartModule_ProvidesCartStateConvertorFactory implements Factory<CartViewStateConvertor> {
  private final CartModule module;

  public CartModule_ProvidesCartStateConvertorFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartViewStateConvertor get() {
    return providesCartStateConvertor(module);
  }

  public static CartModule_ProvidesCartStateConvertorFactory create(CartModule module) {
    return new CartModule_ProvidesCartStateConvertorFactory(module);
  }

  /**
   * Each call goes back to the module, and a null result throws.
   */
  public static CartViewStateConvertor providesCartStateConvertor(CartModule instance) {
    CartViewStateConvertor cartViewStateConvertor = instance.providesCartStateConvertor();
    Preconditions.checkNotNullFromProvides(cartViewStateConvertor);
    return cartViewStateConvertor;
  }
}
