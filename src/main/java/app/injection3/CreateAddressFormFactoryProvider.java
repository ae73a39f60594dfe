/*
 * Supplies, on each get(), a new CreateAddressFormSubcomponentFactory built from the appComponent
 * and self fields of the stored ActivityInjectorComponent3, so nothing is cached here.
 */
package app.injection3;

public final class CreateAddressFormFactoryProvider implements dagger.internal.Provider {
  public final ActivityInjectorComponent3 activityInjectorComponent3;

  public CreateAddressFormFactoryProvider(ActivityInjectorComponent3 activityInjectorComponent3) {
    this.activityInjectorComponent3 = activityInjectorComponent3;
  }

  @Override
  public final Object get() {
    return new CreateAddressFormSubcomponentFactory(activityInjectorComponent3.appComponent , activityInjectorComponent3.self);
  }
}
