package app.injection3;

public final class DependencyProvider implements dagger.internal.Provider {
  public final DependencyHolder dependencyHolder;

  public DependencyProvider(DependencyHolder dependencyHolder) {
    this.dependencyHolder = dependencyHolder;
  }

  @Override
  public final Object get() {
    // Each get builds a new factory from the holder's component and module as they are at the time
    // of the call.
    return new AddCouponBottomSheetSubcomponentFactory(dependencyHolder.component,

    dependencyHolder.module);}
}
