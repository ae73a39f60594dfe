/*
 * Injects a RegistrationBottomSheetFragment with a child fragment injector, several view models,
 * analytics collaborators and data helpers. The child injector is built over the injector map of
 * the ActivityInjectorComponent passed in at construction. Every other member comes from the
 * AppComponent, either as a shared provider binding read with get() and a cast, or from a create
 * method called for this injection. inject(Object) casts and delegates to the private method,
 * which writes two fields directly and sets the rest through
 * RegistrationBottomSheetFragment_MembersInjector.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;
import app.data.repository.AppDataRepository;
import app.data.repository.DataManager;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;

public final class RegistrationBottomSheetFragmentSubcomponent implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent {


    public final AppComponent appComponent;

    public final  ActivityInjectorComponent registrationComponent;

    public RegistrationBottomSheetFragmentSubcomponent(AppComponent appComponent, ActivityInjectorComponent registrationComponent) {
        this.appComponent = appComponent;
        this.registrationComponent = registrationComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any object other than a RegistrationBottomSheetFragment fails the cast with
        // ClassCastException.
        injectRegistrationBottomSheetFragment((RegistrationBottomSheetFragment) instance);
    }

    private RegistrationBottomSheetFragment injectRegistrationBottomSheetFragment(RegistrationBottomSheetFragment instance) {

        // Each injection wraps registrationComponent.buildInjectorMap() in a new
        // DispatchingAndroidInjector with no string-keyed factories.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (registrationComponent.buildInjectorMap()), java.util.Collections.emptyMap());
        // Because mChildFragmentInjector and viewModelFactory are written directly, they must stay
        // public on the fragment.
        instance.viewModelFactory =
                (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();

        RegistrationBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(
                instance, this.appComponent.createFirebaseRemoteConfigRepository());
        RegistrationBottomSheetFragment_MembersInjector.injectRegistrationBottomSheetViewModel(
                instance, this.appComponent.createRegistrationBottomSheetViewModel());
        RegistrationBottomSheetFragment_MembersInjector.injectCustomerViewModel(
                instance, this.appComponent.createAddressMapRepository());
        RegistrationBottomSheetFragment_MembersInjector.injectCartViewModel(
                instance, this.appComponent.createCartViewModel());
        // The three analytics collaborators here are shared bindings cast to AnalyticsLogger,
        // AnalyticsTracker and Marker. A provider bound to another type throws ClassCastException
        // at that step.
        RegistrationBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(
                instance, (AnalyticsLogger) this.appComponent.analyticsLoggerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(
                instance, (AnalyticsTracker) this.appComponent.analyticsTrackerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectEventTracker(
                instance, (Marker) this.appComponent.markerProvider.get());
        // AppDataRepository, and DataManager two members later, are also shared bindings read
        // through their providers.
        RegistrationBottomSheetFragment_MembersInjector.injectBaseAppDataManager(
                instance, (AppDataRepository) this.appComponent.appDataRepositoryProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectFavoritesViewModel(
                instance, this.appComponent.createFavoritesViewModel());
        // Two preference helpers are injected: the shared IPrefrenceHelper binding here, and the
        // result of createPreferenceHelper() at the end.
        RegistrationBottomSheetFragment_MembersInjector.injectIPreferenceHelper(
                instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectDataManager(
                instance, (DataManager) appComponent.dataManagerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(
                instance, this.appComponent.createTagsAnalyticsHelper());
        RegistrationBottomSheetFragment_MembersInjector.injectPrefrenceHelper(
                instance, appComponent.createPreferenceHelper());
        return instance;
    }

}
