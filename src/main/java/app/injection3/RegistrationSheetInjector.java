/*
 * Injects a registration bottom sheet from two sources. The dashboard component supplies the map
 * for child fragment injection and the customer view model, while the app component supplies every
 * other field. Those other fields include remote config, several view models built per call,
 * analytics loggers and trackers, data repositories and preference helpers. The child injector and
 * view model factory are assigned directly, and the rest are set through MembersInjector helpers
 * in a fixed order.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;
import app.data.repository.AppDataRepository;
import app.data.repository.DataManager;

public final class RegistrationSheetInjector implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    public final DashBoardComponent feature;
    public RegistrationSheetInjector(AppComponent appComponent, DashBoardComponent hostActivitySubcomponentImpl) {
        this.component = appComponent;
        this.feature = hostActivitySubcomponentImpl;
    }
    @Override
    public final void inject(Object instance) {
        RegistrationBottomSheetFragment target = (RegistrationBottomSheetFragment) instance;
        // Child fragments are dispatched through the dashboard component's injector map with an
        // empty string-keyed map, so only classes keyed there can be injected inside the sheet.
        target.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.feature.createInjectorMap()), java.util.Collections.emptyMap());
        target.viewModelFactory = (ViewModelProvider.Factory)this.component.mainViewModelFactoryProvider.get();
        RegistrationBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(target, this.component.createFirebaseRemoteConfigRepository());
        RegistrationBottomSheetFragment_MembersInjector.injectRegistrationBottomSheetViewModel(target, this.component.createRegistrationBottomSheetViewModel());
        // Taken from the held dashboard component rather than the app component, so sheets created
        // under the same dashboard component receive a customer view model from that same source.
        RegistrationBottomSheetFragment_MembersInjector.injectCustomerViewModel(target, this.feature.addressPresenter());
        RegistrationBottomSheetFragment_MembersInjector.injectCartViewModel(target, this.component.createCartViewModel());
        RegistrationBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(target, (AnalyticsLogger)this.component.analyticsLoggerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(target, (AnalyticsTracker)this.component.analyticsTrackerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectEventTracker(target, (Marker)this.component.ciamAuthProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectBaseAppDataManager(target, (AppDataRepository)this.component.appDataRepositoryProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectFavoritesViewModel(target, this.component.createFavoritesViewModel());
        // Two preference helpers are set on the sheet from different sources: this one from the
        // app component's provider, and the last one from createPreferenceHelper.
        RegistrationBottomSheetFragment_MembersInjector.injectIPreferenceHelper(target, (IPrefrenceHelper)this.component.preferenceHelperProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectDataManager(target, (DataManager)this.component.dataManagerProvider.get());
        RegistrationBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(target, this.component.createTagsAnalyticsHelper());
        RegistrationBottomSheetFragment_MembersInjector.injectPrefrenceHelper(target, this.component.createPreferenceHelper());
    }
}
