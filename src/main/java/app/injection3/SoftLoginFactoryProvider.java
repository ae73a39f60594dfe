/*
 * A provider whose get builds a new SoftLoginSubcomponentFactory from appComponent.self each time
 * it is called.
 */
package app.injection3;

public final class SoftLoginFactoryProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public SoftLoginFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new SoftLoginSubcomponentFactory(appComponent.self);
  }
}
