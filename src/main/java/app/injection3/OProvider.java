/*
 * Provider whose get builds a new AddressOnboardingSubcomponentFactory4 from the activity
 * component's appComponent and self fields on each call, caching nothing between lookups.
 */
package app.injection3;

import dagger.internal.Provider;

public final class OProvider implements Provider {
  public final CustomerAddressActivityComponent componentProvider;

  public OProvider(CustomerAddressActivityComponent componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public final Object get() {
    return new AddressOnboardingSubcomponentFactory4(componentProvider.appComponent, componentProvider.self);
  }
}
