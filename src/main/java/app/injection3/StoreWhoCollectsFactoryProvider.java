/*
 * Supplies, on each get(), a new StoreWhoCollectsFragmentSubcomponentFactoryImpl given the stored
 * AppComponent's self field, caching nothing.
 */
package app.injection3;

public final class StoreWhoCollectsFactoryProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public StoreWhoCollectsFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new StoreWhoCollectsFragmentSubcomponentFactoryImpl(appComponent.self);
  }
}
