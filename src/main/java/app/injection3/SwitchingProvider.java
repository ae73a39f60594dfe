/*
 * One Provider class serves many bindings. Each instance carries an integer id, and get switches
 * on it to build one of four factory types from the app component's self field. Every call
 * constructs a new object, and nothing in this class caches the result.
 */
package app.injection3;

import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
  /**
   * Set once in the constructor and never changed. The id chosen at construction fixes which
   * factory type this provider returns for its whole life.
   */
  public final int providerId;

  public final AppComponent appComponent;

  public SwitchingProvider(AppComponent appComponent, int providerId) {
    this.providerId = providerId;
    this.appComponent = appComponent;
  }

  // Creates the factory registered under this provider's id.
  @Override
  public final Object get() {
    // Ids 0 to 28 each have an explicit case, and the second constructor argument differs per
    // case. For example, id 2 gives ActivityInjectorFactory2 with 0, and id 3 gives
    // ActivityInjectorFactory with 28. The same factory class with different integers appears
    // under many ids.
    switch (providerId) {
      case 0:
      return new ActivityInjectorFactory(appComponent.self, 3);

      case 1:
      return new ComponentFactory(appComponent.self, 27);

      case 2:
      return new ActivityInjectorFactory2(appComponent.self, 0);

      case 3:
      return new ActivityInjectorFactory(appComponent.self, 28);

      case 4:
      return new ActivityInjectorFactory2(appComponent.self, 21);

      case 5:
      return new ComponentFactory(appComponent.self, 10);

      case 6:
      return new ComponentFactory(appComponent.self, 2);

      case 7:
      return new ComponentFactory(appComponent.self, 3);

      case 8:
      return new ComponentFactory(appComponent.self, 24);

      case 9:
      return new ComponentFactory(appComponent.self, 11);

      case 10:
      return new ComponentFactory(appComponent.self, 17);

      case 11:
      return new ComponentFactory(appComponent.self, 14);

      case 12:
      return new ComponentFactory(appComponent.self, 16);

      case 13:
      return new ComponentFactory(appComponent.self, 13);

      case 14:
      // Id 14 is the only case whose factory takes just the component, with no integer.
      return new InjectorFactorySwitch(appComponent.self);

      case 15:
      return new ComponentFactory(appComponent.self, 18);

      case 16:
      return new ComponentFactory(appComponent.self, 12);

      case 17:
      return new ActivityInjectorFactory(appComponent.self, 15);

      case 18:
      return new ActivityInjectorFactory(appComponent.self, 22);

      case 19:
      return new ActivityInjectorFactory2(appComponent.self, 4);

      case 20:
      return new ActivityInjectorFactory(appComponent.self, 21);

      case 21:
      return new ActivityInjectorFactory(appComponent.self, 11);

      case 22:
      return new ActivityInjectorFactory2(appComponent.self, 3);

      case 23:
      return new ActivityInjectorFactory2(appComponent.self, 5);

      case 24:
      return new ActivityInjectorFactory2(appComponent.self, 6);

      case 25:
      return new ActivityInjectorFactory2(appComponent.self, 7);

      case 26:
      return new ActivityInjectorFactory2(appComponent.self, 8);

      case 27:
      return new ActivityInjectorFactory2(appComponent.self, 9);

      case 28:
      return new ComponentFactory(appComponent.self, 26);

      // Any id outside 0 to 28, negative ones included, lands here and gets
      // ActivityInjectorFactory2 with 10 rather than an exception.
      default:
      return new ActivityInjectorFactory2(appComponent.self, 10);
    }
  }
}
