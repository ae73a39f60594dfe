/*
 * On each get, returns a new RegistrationSuccessSubcomponentFactory3 built from the held activity
 * injector component's appComponent and self fields.
 */
package app.injection3;

import javax.inject.Provider;

public final class SubcomponentProvider4 implements Provider {
  public final ActivityInjectorComponent injector;

  public SubcomponentProvider4(ActivityInjectorComponent activityInjectorComponent) {
    this.injector = activityInjectorComponent;
  }

  @Override
  public final Object get() {
    return new RegistrationSuccessSubcomponentFactory3(this.injector.appComponent, this.injector.self);
  }
}
