package app.injection3;

import provider.InstanceProvider;

public final class SecondReferenceProvider implements InstanceProvider {
  public final AppComponent appComponent;

  public SecondReferenceProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Every get() builds a new LocaleHelperSubcomponentFactory. Callers that need one instance must
   * keep it themselves.
   */
  @Override
  public Object get() {
    return new LocaleHelperSubcomponentFactory(appComponent.dependencyProvider);
  }
}
