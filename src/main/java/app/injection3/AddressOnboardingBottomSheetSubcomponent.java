/*
 * Fills the dependency fields of an address onboarding bottom sheet when inject is called. Shared
 * services come from the application component, and the onboarding view model is built through
 * this subcomponent's own module. The dashboard component supplies only the injector map for child
 * fragments. All three references are final and set at construction, so every inject call on one
 * instance draws on the same component graph.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;

public final class AddressOnboardingBottomSheetSubcomponent
        implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent {

    /**
     * Source of the app-wide providers and create methods read during inject, including the
     * preference helper, analytics and remote config.
     */
    public final AppComponent appComponent;


    /**
     * Used only to build the injector map handed to the fragment's child fragment injector.
     */
    public final DashBoardComponent mapHolder;

    /**
     * Passed to the module's view model factory method, which runs again on each inject call.
     */
    public final AddressOnboardingModule module;


    public AddressOnboardingBottomSheetSubcomponent(AppComponent appComponent,
                                             DashBoardComponent mapHolder,
                                             AddressOnboardingModule module) {
        this.appComponent = appComponent;

        this.mapHolder = mapHolder;

        this.module = module;

    }

    @Override
    public void inject(Object injectables) {
        // An object of any other type fails here with a ClassCastException before any field is
        // set.
        AddressOnboardingBottomSheet fragment = (AddressOnboardingBottomSheet) injectables;
        // Child fragments are dispatched through the dashboard's injector map, while the second,
        // string-keyed map stays empty.
        fragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapHolder.createInjectorMap()), java.util.Collections.emptyMap());
        fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        AddressOnboardingBottomSheet_MembersInjector.injectSolveliaRemoteConfig(fragment, appComponent.createFirebaseRemoteConfigRepository());
        AddressOnboardingBottomSheet_MembersInjector.injectAppAnalyticsManager(fragment, (AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
        // The onboarding view model comes from the module with the shared preference helper,
        // separate from the general view model factory set above.
        AddressOnboardingBottomSheet_MembersInjector.injectAddressOnboardingViewModel
                (fragment, AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory.providesAddressOnboardingViewModel(module, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get()));
        AddressOnboardingBottomSheet_MembersInjector.injectGeoCoderViewModelFactory(fragment, appComponent.createGeoCoderViewModelFactory());
        AddressOnboardingBottomSheet_MembersInjector.injectIPrefrenceHelper(fragment, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
        AddressOnboardingBottomSheet_MembersInjector.injectTagsAnalyticsManager(fragment, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
    }
}
