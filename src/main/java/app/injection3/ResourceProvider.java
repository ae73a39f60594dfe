/*
 * Provider whose get() returns a new OtherPersonPickupSubcomponentFactory each time, bound to the
 * same AppComponent; nothing is cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ResourceProvider implements Provider {
  public final AppComponent appComponent;

  public ResourceProvider(AppComponent AppComponent) {

    this.appComponent = AppComponent;
  }


  @Override
  public final Object get() {
    return new OtherPersonPickupSubcomponentFactory(appComponent);
  }
}
