/*
 * Fills the dependency fields of an AddressOnboardingFragment when Dagger's Android injection
 * hands it an instance. The app-wide AppComponent supplies the shared view-model factory,
 * remote-config repository, analytics objects, preference helper and geocoder factory. The
 * AddressOnboardingModule held here builds the screen's own view model. Each inject call reads the
 * providers again, and this class stores nothing from the fragment.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;

public final class AddressOnboardingFragmentSubcomponent
        implements AddressOnboardingProvider_BindingAddressOnboardingFragment
        .AddressOnboardingFragmentSubcomponent {
    /**
     * Holds the app-wide providers, which are read on every inject call.
     */
    public final AppComponent component;
    public final AddressOnboardingModule module;

    public AddressOnboardingFragmentSubcomponent(
            AppComponent appComponent,
            AddressOnboardingModule AddressOnboardingModule) {
        this.component = appComponent;
        this.module = AddressOnboardingModule;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if the injector was registered for another type, so
        // this subcomponent must be bound only to AddressOnboardingFragment.
        AddressOnboardingFragment fragment = (AddressOnboardingFragment) instance;
        AppComponent appComponent = component;
        fragment.viewModelFactory =
                (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        AddressOnboardingFragment_MembersInjector.injectSolveliaRemoteConfig(fragment,
                appComponent.createFirebaseRemoteConfigRepository());
        AddressOnboardingFragment_MembersInjector.injectAppAnalyticsManager(fragment,
                (AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
        AddressOnboardingModule addressOnboardingModule = module;
        // The onboarding view model comes from the module instance passed at construction. Its
        // only other input is the preference helper from AppComponent.
        AddressOnboardingFragment_MembersInjector.injectAddressOnboardingViewModel(fragment,
                AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory
                        .providesAddressOnboardingViewModel(addressOnboardingModule,
                                (IPrefrenceHelper) appComponent.preferenceHelperProvider.get()));
        AddressOnboardingFragment_MembersInjector.injectGeoCoderViewModelFactory(fragment,
                appComponent.createGeoCoderViewModelFactory());
        AddressOnboardingFragment_MembersInjector.injectTagsAnalyticsManager(fragment,
                (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
    }
}
