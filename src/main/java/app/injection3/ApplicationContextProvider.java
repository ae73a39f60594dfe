/*
 * Provider that returns a new DispatchExpressSubcomponentFactory, bound to the held app component,
 * each time get is called.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ApplicationContextProvider implements Provider {
  public final AppComponent component;

  public ApplicationContextProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DispatchExpressSubcomponentFactory(component);
  }
}
