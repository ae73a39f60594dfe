/*
 * Supplies, on each get(), a new SpecialProductDonateEmailSubcomponentFactory given the stored
 * AppComponent's self field, caching nothing.
 */
package app.injection3;

public final class SpecialProductDonateEmailFactoryProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public SpecialProductDonateEmailFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new SpecialProductDonateEmailSubcomponentFactory(appComponent.self);
  }
}
