/*
 * Fills an AddressOnboardingFragment's dependencies when Dagger's Android injection hands one
 * over. The view-model factory, remote config repository, analytics logger and analytics tracker
 * come from the app-wide AppComponent, and the geocoder view-model factory comes from the
 * ActivityInjector. The onboarding view model is built through AddressOnboardingModule with the
 * preference helper. All three collaborators are fixed at construction, and inject is the only
 * entry point.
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

public final class AddressOnboardingSubcomponent2 implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent {
    /**
     * Reused on every inject call as the first argument to the module's provider method for the
     * onboarding view model.
     */
    public final AddressOnboardingModule module;
    public final AppComponent component;
    public final ActivityInjector mapHolder;

    public AddressOnboardingSubcomponent2(AppComponent component, ActivityInjector mapHolder, AddressOnboardingModule module) {
        this.component = component;
        this.mapHolder = mapHolder;
        this.module = module;
    }

    @Override
    public void inject(Object t) {
        // Any object that is not an AddressOnboardingFragment throws ClassCastException here,
        // before any field is set.
        AddressOnboardingFragment fragment = (AddressOnboardingFragment) t;
        // Assigned straight to the field rather than through the members injector, and the
        // provider's untyped value is cast to ViewModelProvider.Factory.
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        AddressOnboardingFragment_MembersInjector.injectSolveliaRemoteConfig(fragment,
                component.createFirebaseRemoteConfigRepository());
        AddressOnboardingFragment_MembersInjector.injectAppAnalyticsManager(fragment,
                (AnalyticsLogger) component.analyticsLoggerProvider.get());
        AddressOnboardingFragment_MembersInjector.injectAddressOnboardingViewModel(fragment,
                AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory
                        .providesAddressOnboardingViewModel(this.module, (IPrefrenceHelper) this.component.preferenceHelperProvider.get()));
        // Only this dependency comes from the activity-level ActivityInjector rather than from the
        // AppComponent.
        AddressOnboardingFragment_MembersInjector.injectGeoCoderViewModelFactory(fragment,
                mapHolder.geoCoderViewModelFactory());
        AddressOnboardingFragment_MembersInjector.injectTagsAnalyticsManager(fragment,
                (AnalyticsTracker) component.analyticsTrackerProvider.get());
    }
}
