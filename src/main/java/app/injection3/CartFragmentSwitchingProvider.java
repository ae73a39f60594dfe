package app.injection3;

/** ActivityInjectorComponent's switching provider: the id (per its fields) picks the fragment type of a new BottomSheetSubcomponentFactory. */
public final class CartFragmentSwitchingProvider implements dagger.internal.Provider {
  public final ActivityInjectorComponent component;
  public final int id;

  public CartFragmentSwitchingProvider(ActivityInjectorComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    // ids: 0 cross sell, 1 screen dialog, 2 seller cart, 3 cart popup, 4 password recovery code
    switch (id) {
      case 0: return new BottomSheetSubcomponentFactory(component.appComponent, component.self, 1);
      case 1: return new BottomSheetSubcomponentFactory(component.appComponent, component.self, 2);
      case 2: return new BottomSheetSubcomponentFactory(component.appComponent, component.self, 4);
      case 3: return new BottomSheetSubcomponentFactory(component.appComponent, component.self, 0);
      case 4: return new BottomSheetSubcomponentFactory(component.appComponent, component.self, 3);
      default: throw new AssertionError(id);
    }
  }
}
