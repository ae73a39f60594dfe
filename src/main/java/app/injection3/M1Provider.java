/*
 * Provider whose get builds a new CustomEditTextSubcomponentFactory from the app component's self
 * field on every call.
 */
package app.injection3;

import dagger.internal.Provider;

public final class M1Provider implements Provider {
  public final AppComponent appComponent;

  public M1Provider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new CustomEditTextSubcomponentFactory(appComponent.self);
  }
}
