/*
 * Injects a RegistrationSuccessBottomSheetFragment from three sources. The parent
 * ActivityInjectorComponent supplies the child-fragment injector map, and AppComponent supplies
 * the shared factories, repositories and trackers. The
 * RegistrationSuccessBottomSheetFragmentModule held here creates the sheet's own view model. The
 * child injector is set first, then the view-model factory, then the remaining members through the
 * fragment's member injector.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

import java.util.Map;

import analytics2.Marker;

public final class RegistrationSuccessSubcomponent
        implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment
        .RegistrationSuccessBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    /**
     * Used only for its injector map; every other dependency comes from component or module.
     */
    public final ActivityInjectorComponent parent;
    public final RegistrationSuccessBottomSheetFragmentModule module;

    public RegistrationSuccessSubcomponent(
            AppComponent appComponent,
            ActivityInjectorComponent dashBoardActivitySubcomponentImpl,
            RegistrationSuccessBottomSheetFragmentModule RegistrationSuccessBottomSheetFragmentModule) {
        this.component = appComponent;
        this.parent = dashBoardActivitySubcomponentImpl;
        this.module = RegistrationSuccessBottomSheetFragmentModule;
    }

    @Override
    public final void inject(Object instance) {
        RegistrationSuccessBottomSheetFragment fragment = (RegistrationSuccessBottomSheetFragment) instance;
        ActivityInjectorComponent myAccountActivitySubcomponentImpl = parent;
        // Child fragments are resolved from the parent activity's injector map, not the app-wide
        // one, so any child fragment shown in this sheet needs a binding in that map.
        Map fragmentInjectorFactories = myAccountActivitySubcomponentImpl.buildInjectorMap();
        // The empty second map adds no injector factories keyed by class name.
        fragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (fragmentInjectorFactories), java.util.Collections.emptyMap());
        AppComponent appComponent = component;
        fragment.viewModelFactory =
                (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        // The view model takes only the held module as input.
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectRegistrationSuccessBottomSheetFragViewModel(fragment,
                RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory
                        .providesRegistrationSuccessBottomSheetFragViewModel(module));
        // Unlike the view model, the customer view model comes from AppComponent, not from the
        // held module.
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectCustomerViewModel(fragment,
                appComponent.createAddressMapRepository());
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(fragment,
                appComponent.createFirebaseRemoteConfigRepository());
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectEventTracker(fragment,
                (Marker) appComponent.markerProvider.get());
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectPreference(fragment,
                (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    }
}
