/*
 * Hands out a new EditPhoneNumberSubcomponentFactory bound to the AppComponent on every get call;
 * nothing is cached between calls.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ReferenceProvider2 implements Provider {
  public final AppComponent appComponent;

  public ReferenceProvider2(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new EditPhoneNumberSubcomponentFactory(appComponent);
  }
}
