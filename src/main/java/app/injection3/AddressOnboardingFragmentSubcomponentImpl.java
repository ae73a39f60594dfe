/*
 * Fills the dependencies of an address onboarding fragment when inject is called: the view-model
 * factory, remote config, two analytics objects, a geocoder view-model factory and an address
 * onboarding view model. App-wide values come from the app component's providers and create
 * methods. Only the onboarding view model uses the held module, together with the preference
 * helper.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;

public final class AddressOnboardingFragmentSubcomponentImpl implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent {
  public final AppComponent component;

  /**
   * Module passed to the onboarding view-model provider method; the factory in this package
   * supplies a new one for each injector it creates.
   */
  public final AddressOnboardingModule module;

  public AddressOnboardingFragmentSubcomponentImpl(AppComponent component,
      AddressOnboardingModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object o) {
    // Any argument that is not an AddressOnboardingFragment throws ClassCastException here, before
    // any field is set.
    AddressOnboardingFragment instance = (AddressOnboardingFragment) o;
    instance.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
    AddressOnboardingFragment_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
    AddressOnboardingFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) component.analyticsLoggerProvider.get());
    // The helper is read once and handed straight to the view-model provider method, which
    // therefore runs again on every inject call.
    IPrefrenceHelper helper = (IPrefrenceHelper) component.preferenceHelperProvider.get();
    AddressOnboardingFragment_MembersInjector.injectAddressOnboardingViewModel(instance,
        AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory.providesAddressOnboardingViewModel(module, helper));
    AddressOnboardingFragment_MembersInjector.injectGeoCoderViewModelFactory(instance, component.createGeoCoderViewModelFactory());
    AddressOnboardingFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
  }
}
