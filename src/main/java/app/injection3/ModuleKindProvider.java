/*
 * Each get call builds a new SwitchingFactory from the holder's registry and cache, with its
 * selector set by the kind fixed at construction.
 */
package app.injection3;

import flags.ComponentHolder;

public final class ModuleKindProvider implements dagger.internal.Provider {
  public final int kind;

  public final ComponentHolder module;

  public ModuleKindProvider(ComponentHolder module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public Object get() {
    // Every kind other than 0 builds the factory of kind 1.
    switch(kind) {
      case 0: 
      // The casts run at get time, so a registry or cache of another type fails here, not in the
      // constructor.
      return new SwitchingFactory((AppComponent) module.registry, (ComponentHolder) module.cache, 0);

      default:
      return new SwitchingFactory((AppComponent) module.registry, (ComponentHolder) module.cache, 1);
    }
  }
}
