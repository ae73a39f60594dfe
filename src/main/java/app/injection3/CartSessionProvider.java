/*
 * Provider that builds a new MyCardsCustomBottomSheetSubcomponentFactory on every get, passing in
 * the holder's app component and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class CartSessionProvider implements Provider {
  public final ActivityInjectorComponent2 holder;

  public CartSessionProvider(ActivityInjectorComponent2 holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new MyCardsCustomBottomSheetSubcomponentFactory(holder.appComponent, holder.self);
  }
}
