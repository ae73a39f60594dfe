/*
 * Builds the injector for AddressOnboardingFragment. A factory creates this object with the
 * app-wide component and a new AddressOnboardingModule. The dagger.android entry point
 * inject(Object) casts the instance and sets its fields from those two sources. Most values come
 * from providers or create methods on appComponent, while the onboarding view model is produced by
 * the module from the preference helper.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;

public final class AddressOnboardingSubcomponent implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent {
  public final AppComponent appComponent;

  public final AddressOnboardingModule onboardingModule;

  public AddressOnboardingSubcomponent(AppComponent appComponent,
      AddressOnboardingModule onboardingModule) {
    this.appComponent = appComponent;
    this.onboardingModule = onboardingModule;
  }

  @Override
  public void inject(Object instance) {
    // The cast throws ClassCastException for anything other than an AddressOnboardingFragment, and
    // the helper's return value is discarded.
    injectAddressOnboardingFragment((AddressOnboardingFragment) instance);
  }

  private AddressOnboardingFragment injectAddressOnboardingFragment(
      AddressOnboardingFragment instance) {
    // viewModelFactory is assigned directly rather than through the members injector, so that
    // field has to stay reachable from this package.
    instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get();
    AddressOnboardingFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    AddressOnboardingFragment_MembersInjector.injectAppAnalyticsManager(instance, appComponent.analyticsLoggerProvider.get());
    // The view model is asked of the module on each inject call, using the preference helper the
    // provider yields at that moment.
    AddressOnboardingFragment_MembersInjector.injectAddressOnboardingViewModel(instance, AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory.providesAddressOnboardingViewModel(onboardingModule, appComponent.preferenceHelperProvider.get()));
    AddressOnboardingFragment_MembersInjector.injectGeoCoderViewModelFactory(instance, appComponent.createGeoCoderViewModelFactory());
    AddressOnboardingFragment_MembersInjector.injectTagsAnalyticsManager(instance, appComponent.analyticsTrackerProvider.get());
    return instance;
  }
}
