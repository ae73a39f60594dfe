/*
 * A provider whose get builds a new AppSubcomponentFactory from appComponent.self on every call,
 * so callers receive a fresh factory each time.
 */
package app.injection3;

public final class AppSubcomponentFactoryProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public AppSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new AppSubcomponentFactory(appComponent.self);
  }
}
