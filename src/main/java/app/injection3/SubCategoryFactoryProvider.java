/*
 * A provider that, on every get, builds a new SubCategoryFragmentSubcomponentFactory from the
 * dashboard component's parentComponent and self fields.
 */
package app.injection3;

public final class SubCategoryFactoryProvider implements dagger.internal.Provider {
  public final DashBoardComponent fragmentComponent;

  public SubCategoryFactoryProvider(DashBoardComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    return new SubCategoryFragmentSubcomponentFactory(fragmentComponent.parentComponent, fragmentComponent.self);
  }
}
