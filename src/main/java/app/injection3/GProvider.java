/*
 * Provider whose get builds a fresh AddressOnboardingSubcomponentFactory from the activity
 * component's appComponent and self fields. Nothing is cached, so each lookup yields a distinct
 * factory.
 */
package app.injection3;

import dagger.internal.Provider;

public final class GProvider implements Provider {
  public final CustomerAddressActivityComponent componentProvider;

  public GProvider(CustomerAddressActivityComponent componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public final Object get() {
    return new AddressOnboardingSubcomponentFactory(componentProvider.appComponent, componentProvider.self);
  }
}
