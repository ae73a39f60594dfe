/*
 * Provider that creates a new OnePageCheckoutSubcomponentFactory on every get(), always passing
 * the AppComponent given at construction.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ResourceProviderAlt implements Provider {

  public final AppComponent  appComponent;

  public ResourceProviderAlt(AppComponent AppComponent) {

    this.appComponent = AppComponent;
  }

  @Override
  public final Object get() {

    return new OnePageCheckoutSubcomponentFactory(appComponent);
  }
}
