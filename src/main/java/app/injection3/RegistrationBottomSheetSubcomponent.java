/*
 * Injects a RegistrationBottomSheetFragment from two held references. The ActivityInjector
 * supplies the injector map for the sheet's child fragments, and the AppComponent supplies every
 * other member. The child injector and the view model factory are set first, then thirteen members
 * through the members injector. Arguments read only the components, never the fragment.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;

import java.util.Map;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;
import app.data.repository.AppDataRepository;
import app.data.repository.DataManager;

public final class RegistrationBottomSheetSubcomponent implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final ActivityInjector parentComponent;

    public RegistrationBottomSheetSubcomponent(AppComponent appComponent, ActivityInjector parentComponent) {

        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    /**
     * An argument of another type throws ClassCastException before any field is written.
     */
    @Override
    public final void inject(Object instance) {
        injectRegistrationBottomSheetFragment((RegistrationBottomSheetFragment) instance);
    }

    private RegistrationBottomSheetFragment injectRegistrationBottomSheetFragment(RegistrationBottomSheetFragment instance) {
        // The activity-level injector map becomes the class-keyed bindings of the child injector,
        // with an empty string-keyed map. Fragments nested in the sheet are therefore injected
        // through the activity's factories.
        Map map = parentComponent.injectorMap();
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        // This value is written directly to the field instead of through the members injector. The
        // Object from the provider is cast to ViewModelProvider.Factory.
        instance.viewModelFactory = ((ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
        RegistrationBottomSheetFragment_MembersInjector.injectRegistrationBottomSheetViewModel(instance, appComponent.createRegistrationBottomSheetViewModel());
        RegistrationBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, appComponent.createAddressMapRepository());
        RegistrationBottomSheetFragment_MembersInjector.injectCartViewModel(instance, appComponent.createCartViewModel());
        // Provider-backed members come back as Object and are cast to their declared types. A
        // provider holding something else throws ClassCastException.
        RegistrationBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectEventTracker(instance, (Marker) appComponent.markerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectBaseAppDataManager(instance, (AppDataRepository) appComponent.appDataRepositoryProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectFavoritesViewModel(instance, appComponent.createFavoritesViewModel());
        // Here a preference helper is taken from a provider. The final member instead uses
        // createPreferenceHelper, a separate AppComponent route.
        RegistrationBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectDataManager(instance, (DataManager) appComponent.dataManagerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(instance, appComponent.createTagsAnalyticsHelper());
        RegistrationBottomSheetFragment_MembersInjector.injectPrefrenceHelper(instance, appComponent.createPreferenceHelper());
        return instance;
    }
}
