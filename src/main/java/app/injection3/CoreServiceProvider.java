/*
 * Each get call returns a new SpecialProductIntangiblesSubcomponentFactory bound to the held app
 * component; no instance is kept.
 */
package app.injection3;

import dagger.internal.Provider;

public final class CoreServiceProvider implements Provider {
  public final AppComponent component;

  public CoreServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SpecialProductIntangiblesSubcomponentFactory(component);
  }
}
