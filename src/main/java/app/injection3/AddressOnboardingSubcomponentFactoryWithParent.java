/*
 * Creates the address onboarding injector in the same way as the other factory, but the injector
 * it returns, AddressOnboardingSubcomponent2, also receives the ActivityInjector passed in at
 * construction.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;
import dagger.internal.Preconditions;

public final class AddressOnboardingSubcomponentFactoryWithParent implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjector parentComponent;

  public AddressOnboardingSubcomponentFactoryWithParent(AppComponent appComponent,
      ActivityInjector parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Preconditions.checkNotNull throws NullPointerException for a null instance before any
    // injector is built, and each call makes a new AddressOnboardingModule.
    Preconditions.checkNotNull(instance);
    return new AddressOnboardingSubcomponent2(appComponent, parentComponent, new AddressOnboardingModule());
  }
}
