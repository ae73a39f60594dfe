/*
 * Provider that maps a fixed id to one of four factory classes: IndexedFactory, KeyedFactory,
 * SelectorFactory or CaseFactory. Each is paired with its own number and built on the component's
 * self reference. get creates a new factory object on every call, and nothing is cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class SwitchingProviderFactory2 implements Provider {
  /**
   * Chosen once at construction. Ids 0 to 28 have explicit cases, and any other value, negatives
   * included, yields the default.
   */
  public final int id;

  public final AppComponent component;

  public SwitchingProviderFactory2(AppComponent component, int id) {
    this.id = id;
    this.component = component;
  }

  // Each id selects one factory bound to the component root.
  @Override
  public final Object get() {
    // Example: id 8 returns new SelectorFactory(component.self, 16), while id 29 or -1 falls to
    // the default and returns an IndexedFactory with 20. The same number can appear under
    // different classes, as 19 does for IndexedFactory (id 0), KeyedFactory (id 9) and
    // SelectorFactory (id 27), so a case's class and number must be changed together.
    switch (id) {
      case 0: return new IndexedFactory(component.self, 19);
      case 1: return new KeyedFactory(component.self, 22);
      case 2: return new SelectorFactory(component.self, 4);
      case 3: return new SelectorFactory(component.self, 5);
      case 4: return new CaseFactory(component.self, 4);
      case 5: return new SelectorFactory(component.self, 6);
      case 6: return new IndexedFactory(component.self, 14);
      case 7: return new IndexedFactory(component.self, 18);
      case 8: return new SelectorFactory(component.self, 16);
      case 9: return new KeyedFactory(component.self, 19);
      case 10: return new KeyedFactory(component.self, 25);
      case 11: return new IndexedFactory(component.self, 24);
      case 12: return new IndexedFactory(component.self, 27);
      case 13: return new SelectorFactory(component.self, 10);
      case 14: return new IndexedFactory(component.self, 25);
      case 15: return new SelectorFactory(component.self, 26);
      case 16: return new CaseFactory(component.self, 3);
      case 17: return new IndexedFactory(component.self, 26);
      case 18: return new KeyedFactory(component.self, 29);
      case 19: return new SelectorFactory(component.self, 7);
      case 20: return new KeyedFactory(component.self, 4);
      case 21: return new SelectorFactory(component.self, 14);
      case 22: return new KeyedFactory(component.self, 9);
      case 23: return new IndexedFactory(component.self, 2);
      case 24: return new KeyedFactory(component.self, 21);
      case 25: return new SelectorFactory(component.self, 29);
      case 26: return new SelectorFactory(component.self, 9);
      case 27: return new SelectorFactory(component.self, 19);
      case 28: return new IndexedFactory(component.self, 15);
      default: return new IndexedFactory(component.self, 20);
    }
  }
}
