/*
 * Provider whose get returns a new CartListsBottomSheetFragmentSubcomponentFactoryImpl on each
 * call, bound to the stored AppComponent.
 */
package app.injection3;

import dagger.internal.Provider;

public final class J1ProviderFactory implements Provider {
  public final AppComponent component;

  public J1ProviderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CartListsBottomSheetFragmentSubcomponentFactoryImpl(component);
  }
}
