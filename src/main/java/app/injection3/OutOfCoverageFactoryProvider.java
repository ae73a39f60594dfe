/*
 * Supplies, on each get(), a new OutOfCoverageSubcomponentFactory built from the appComponent and
 * self fields of the stored ActivityInjectorComponent3.
 */
package app.injection3;

public final class OutOfCoverageFactoryProvider implements dagger.internal.Provider {
  public final ActivityInjectorComponent3 activityInjectorComponent3;

  public OutOfCoverageFactoryProvider(ActivityInjectorComponent3 activityInjectorComponent3) {
    this.activityInjectorComponent3 = activityInjectorComponent3;
  }

  @Override
  public final Object get() {
    return new OutOfCoverageSubcomponentFactory(activityInjectorComponent3.appComponent , activityInjectorComponent3.self);
  }
}
