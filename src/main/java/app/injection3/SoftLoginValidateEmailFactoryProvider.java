/*
 * A provider whose get returns a new SoftLoginValidateEmailFragmentSubcomponentFactory built from
 * appComponent.self on every call; nothing is cached.
 */
package app.injection3;

public final class SoftLoginValidateEmailFactoryProvider implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public SoftLoginValidateEmailFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new SoftLoginValidateEmailFragmentSubcomponentFactory(appComponent.self);
  }
}
