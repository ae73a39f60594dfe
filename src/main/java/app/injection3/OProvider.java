package app.injection3;

import app.injection.provider.InstanceProvider;

public final class OProvider implements InstanceProvider {
  public final CustomerAddressActivityComponent componentProvider;

  public OProvider(CustomerAddressActivityComponent componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public final Object get() {
    // Builds a new factory on each get() from this activity component's appComponent and self
    // fields.
    return new AddressOnboardingSubcomponentFactory4(componentProvider.appComponent, componentProvider.self);
  }
}
