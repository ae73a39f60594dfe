/*
 * Provider that creates a new RegistrationSuccessSubcomponentFactory on each get from the activity
 * injector's component field and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ProfileRepositoryProvider implements Provider {
  public final ActivityInjector component;

  public ProfileRepositoryProvider(ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RegistrationSuccessSubcomponentFactory(component.component, component.self);
  }
}
