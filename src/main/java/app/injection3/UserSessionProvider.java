/*
 * Each get creates a new AgeConsentSubcomponentFactory2 from the holder's app component and its
 * self reference; no instance is cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class UserSessionProvider implements Provider {
  public final ActivityInjectorComponent2 holder;

  public UserSessionProvider(ActivityInjectorComponent2 holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new AgeConsentSubcomponentFactory2(holder.appComponent, holder.self);
  }
}
