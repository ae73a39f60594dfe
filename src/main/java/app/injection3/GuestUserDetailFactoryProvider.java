/*
 * Supplies, on each get(), a new GuestUserDetailSubcomponentFactory given the stored
 * AppComponent's self field.
 */
package app.injection3;

public final class GuestUserDetailFactoryProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public GuestUserDetailFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new GuestUserDetailSubcomponentFactory(appComponent.self);
  }
}
