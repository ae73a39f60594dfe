/*
 * One Provider class stands in for many bindings. Each instance is built with a providerId, and
 * get switches on that id to construct a new subcomponent factory from the dashboard component's
 * parentComponent and self. The last constructor argument is an index chosen per case, and the
 * same factory class appears under several ids with different indices. Nothing is cached, so each
 * get returns a new object.
 */
package app.injection3;

/** Creates the binding selected by {@link #providerId}. */
public final class IndexedServiceProvider implements dagger.internal.Provider {

  /**
   * Fixed at construction, it selects the switch case in get; ids without an explicit case fall to
   * default.
   */
  public final int providerId;

  /**
   * Source of the parentComponent and self references that every case passes on.
   */
  public final DashBoardComponent fragmentComponent;

  public IndexedServiceProvider(DashBoardComponent fragmentComponent, int providerId) {
    this.providerId = providerId;
    this.fragmentComponent = fragmentComponent;
  }


  @Override public Object get() {
    // Example: providerId 2 yields MultiBindingFactory with index 11, while ids 0 and 1 both use
    // index 8 but with different classes, MultiBindingFactory and ComponentFactory.
    switch (providerId) {
      case 0: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 8);
      }
      case 1: {
        return new ComponentFactory(fragmentComponent.parentComponent, fragmentComponent.self, 8);
      }
      case 2: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 11);
      }
      case 3: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 13);
      }
      case 4: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 0);
      }
      case 5: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 3);
      }
      case 6: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 20);
      }
      case 7: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 1);
      }
      case 8: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 5);
      }
      case 9: {
        return new ComponentFactory(fragmentComponent.parentComponent, fragmentComponent.self, 20);
      }
      // The lambda ignores the instance it receives and returns a new
      // SwitchingFragmentMembersInjector on every create, built only from the parent component.
      case 10: {
        // ReviewPopupFragment's injector (SwitchingFragmentMembersInjector's case 3).
        return (dagger.android.AndroidInjector.Factory<Object>) instance -> new SwitchingFragmentMembersInjector(fragmentComponent.parentComponent, 3);
      }
      case 11: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 2);
      }
      case 12: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 21);
      }
      case 13: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 7);
      }
      case 14: {
        return new ComponentFactory(fragmentComponent.parentComponent, fragmentComponent.self, 1);
      }
      case 15: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 4);
      }
      case 16: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 15);
      }
      case 17: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 18);
      }
      case 18: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 17);
      }
      case 19: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 19);
      }
      case 20: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 16);
      }
      case 21: {
        return new  ActivityInjectorFactory(fragmentComponent.parentComponent, fragmentComponent.self, 25);
      }
      case 22: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 12);
      }
      case 23: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 6);
      }
      case 24: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 9);
      }
      case 25: {
        return new ComponentFactory(fragmentComponent.parentComponent, fragmentComponent.self, 5);
      }
      case 26: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 10);
      }
      case 27: {
        return new FragmentSubcomponentFactory2(fragmentComponent.parentComponent, fragmentComponent.self, 2);
      }


      // Any providerId outside 0 to 27, negative values included, lands here and yields
      // MultiBindingFactory with index 22 instead of an error.
      default: {
        return new MultiBindingFactory(fragmentComponent.parentComponent, fragmentComponent.self, 22);
      }
    }

  }

}
