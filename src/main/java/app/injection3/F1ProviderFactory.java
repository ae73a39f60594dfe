/*
 * Provider whose get builds a new CartCreateNewListBottomSheetFragmentSubcomponentFactoryImpl on
 * every call, passing the component's self reference rather than the component field.
 */
package app.injection3;

import dagger.internal.Provider;

public final class F1ProviderFactory implements Provider {
  public final AppComponent component;

  public F1ProviderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CartCreateNewListBottomSheetFragmentSubcomponentFactoryImpl(component.self);
  }
}
