package app.injection3;

import app.injection.provider.InstanceProvider;

public final class M1Provider implements InstanceProvider {
  public final AppComponent appComponent;

  public M1Provider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    // Returns a new factory on every get(); nothing is cached.
    return new CustomEditTextSubcomponentFactory(appComponent.self);
  }
}
