package app.injection3;

import provider.InstanceProvider;

public final class ReferenceProvider2 implements InstanceProvider {
  public final AppComponent appComponent;

  public ReferenceProvider2(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Every get() builds a new EditPhoneNumberSubcomponentFactory.
   */
  @Override
  public Object get() {
    return new EditPhoneNumberSubcomponentFactory(appComponent.dependencyProvider);
  }
}
