/*
 * Provider whose every get() returns a new InformationWhoReceivesLayoutSubcomponentFactory bound
 * to the application component; nothing is cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class SwitchingProvider7 implements Provider {
  public final AppComponent component;

  public SwitchingProvider7(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new InformationWhoReceivesLayoutSubcomponentFactory(component);
  }
}
