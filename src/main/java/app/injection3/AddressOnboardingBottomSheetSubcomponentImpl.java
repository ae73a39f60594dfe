/*
 * Fills the injectable fields of one AddressOnboardingBottomSheet from three sources: the app-wide
 * component, the customer-address activity component and a per-sheet module. inject sets two
 * fields directly and routes the rest through the sheet's MembersInjector helpers. The module is
 * used only to build the sheet's view model, which receives the preference helper taken from the
 * app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;

public final class AddressOnboardingBottomSheetSubcomponentImpl implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent {
  public final AddressOnboardingModule addressOnboardingModule;

  public final AppComponent appComponent;

  /**
   * Source of the child-fragment injector map, so fragments nested inside the sheet are injected
   * through this component's bindings.
   */
  public final CustomerAddressActivityComponent childInjectorMapProvider;

  public AddressOnboardingBottomSheetSubcomponentImpl(AppComponent appComponent,
      CustomerAddressActivityComponent childInjectorMapProvider,
      AddressOnboardingModule addressOnboardingModule) {
    this.appComponent = appComponent;
    this.childInjectorMapProvider = childInjectorMapProvider;
    this.addressOnboardingModule = addressOnboardingModule;
  }

  @Override
  public final void inject(Object arg0) {
    AddressOnboardingBottomSheet instance = (AddressOnboardingBottomSheet) arg0;
    // The dispatching injector is built from the activity component's injector map plus an empty
    // string-keyed map. Nested fragments are therefore resolved by class alone.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (childInjectorMapProvider.injectorMap()), java.util.Collections.emptyMap());
    // viewModelFactory is assigned as a plain field before any MembersInjector call. Its value
    // comes from the shared app-level provider, not from the per-sheet module.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
    AddressOnboardingBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    AddressOnboardingBottomSheet_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
    // The preference helper is fetched from its provider here and again for the field two lines
    // below. Whether both calls yield the same object depends on how that provider is scoped.
    AddressOnboardingBottomSheet_MembersInjector.injectAddressOnboardingViewModel(instance, AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory.providesAddressOnboardingViewModel(addressOnboardingModule, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get()));
    AddressOnboardingBottomSheet_MembersInjector.injectGeoCoderViewModelFactory(instance, appComponent.createGeoCoderViewModelFactory());
    AddressOnboardingBottomSheet_MembersInjector.injectIPrefrenceHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    AddressOnboardingBottomSheet_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
  }
}
