/*
 * Performs member injection for an address onboarding bottom sheet: inject casts the given object
 * to that sheet and fills its fields from three sources held since construction. The app component
 * supplies shared objects such as the view model factory, remote config repository, analytics
 * logger and tracker, geocoder view model factory and preference helper. The holder supplies the
 * fragment injector map for the sheet's children. The onboarding module is used only to build the
 * sheet's own onboarding view model.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;

public final class AddressOnboardingSheetInjector implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent {
  public final AppComponent component;

  public final AppModuleHolder mapProvider;

  public final AddressOnboardingModule module;

  public AddressOnboardingSheetInjector(AppComponent appComponent,
      AppModuleHolder productDescriptionActivitySubcomponentImpl,
      AddressOnboardingModule addressOnboardingModule) {
    this.component = appComponent;
    this.mapProvider = productDescriptionActivitySubcomponentImpl;
    this.module = addressOnboardingModule;
  }

  @Override
  public final void inject(Object instance) {
    // Any argument that is not an AddressOnboardingBottomSheet fails here with ClassCastException
    // before a single field is set.
    AddressOnboardingBottomSheet target = (AddressOnboardingBottomSheet) instance;
    // Child fragments of the sheet are injected through a dispatcher built from the holder's
    // class-keyed factory map plus an empty string-keyed map, so only classes keyed in the
    // holder's map can be injected inside the sheet.
    target.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.mapProvider.createFragmentInjectorMap()), java.util.Collections.emptyMap());
    target.viewModelFactory = (ViewModelProvider.Factory)this.component.mainViewModelFactoryProvider.get();
    AddressOnboardingBottomSheet_MembersInjector.injectSolveliaRemoteConfig(target, this.component.createFirebaseRemoteConfigRepository());
    AddressOnboardingBottomSheet_MembersInjector.injectAppAnalyticsManager(target, (AnalyticsLogger)this.component.analyticsLoggerProvider.get());
    // The onboarding view model is built anew on each inject call from the held module and the
    // preference helper, rather than taken from one of the app component's shared providers.
    AddressOnboardingBottomSheet_MembersInjector.injectAddressOnboardingViewModel(target, AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory.providesAddressOnboardingViewModel(this.module, (IPrefrenceHelper)this.component.preferenceHelperProvider.get()));
    AddressOnboardingBottomSheet_MembersInjector.injectGeoCoderViewModelFactory(target, this.component.createGeoCoderViewModelFactory());
    AddressOnboardingBottomSheet_MembersInjector.injectIPrefrenceHelper(target, (IPrefrenceHelper)this.component.preferenceHelperProvider.get());
    AddressOnboardingBottomSheet_MembersInjector.injectTagsAnalyticsManager(target, (AnalyticsTracker)this.component.analyticsTrackerProvider.get());
  }
}
