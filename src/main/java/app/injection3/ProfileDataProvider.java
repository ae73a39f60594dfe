/*
 * Each get returns a new PasswordRecoveryBottomSheetSubcomponentFactory2, passing the activity
 * injector's component field and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ProfileDataProvider implements Provider {
  public final ActivityInjector component;

  public ProfileDataProvider(ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PasswordRecoveryBottomSheetSubcomponentFactory2(component.component, component.self);
  }
}
