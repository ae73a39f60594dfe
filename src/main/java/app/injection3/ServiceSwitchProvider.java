/*
 * Hands out fragment injector factories for an activity scope, choosing which one by the switch id
 * given at construction. Each get builds a new object from the scope's dependencies, cast to
 * AppComponent, and its self reference, cast to ActivityInjectorComponent; a value of another type
 * throws ClassCastException.
 */
package app.injection3;

import app.di5.ActivityInjectorComponent;
import dagger.internal.Provider;

public final class ServiceSwitchProvider implements Provider {
  public final ActivityInjectorComponent providerContext;

  /**
   * Selects the factory in get. Ids 0 to 9 each have their own case, and any other value,
   * including a negative one, takes the default.
   */
  public final int switchId;

  public ServiceSwitchProvider(ActivityInjectorComponent providerContext, int switchId) {
    this.providerContext = providerContext;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // The switch id and the number passed on do not match. For example, id 5 yields a
    // FragmentInjectorFactory with 3, and id 10 falls to the default, which passes 6.
    switch (switchId) {
      case 0: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 0);
      case 1: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 7);
      // Case 2 builds FragmentSubcomponentFactory2 with no number; case 9 is the only case that
      // uses ComponentFactory, and it passes 23.
      case 2: return new FragmentSubcomponentFactory2((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self);
      case 3: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 4);
      case 4: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 5);
      case 5: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 3);
      case 6: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 8);
      case 7: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 1);
      case 8: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 2);
      case 9: return new ComponentFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 23);
      default: return new FragmentInjectorFactory((AppComponent) providerContext.dependencies, (ActivityInjectorComponent) providerContext.self, 6);
    }
  }
}
