/*
 * Supplies a new StoreMapSubcomponentFactory on every get call, bound to the shared application
 * component, with no caching.
 */
package app.injection3;

public final class ActivityProviderFactory0 implements dagger.internal.Provider {
  private final AppComponent appComponent;

  public ActivityProviderFactory0(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new StoreMapSubcomponentFactory(appComponent);
  }
}
