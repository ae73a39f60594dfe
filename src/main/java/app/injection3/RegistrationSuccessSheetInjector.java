/*
 * Fills a RegistrationSuccessBottomSheetFragment's dependencies in a fixed order. inject first
 * builds the child-fragment injector from injectorSource's map, then sets the view model factory,
 * then the module-built success view model. It then sets the customer view model, remote config,
 * event tracker and preference helper, all from appComponent. The three sources are final fields
 * set only in the constructor.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.Marker;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

import java.util.Map;

public final class RegistrationSuccessSheetInjector implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final ActivityInjector injectorSource;
    public final RegistrationSuccessBottomSheetFragmentModule module;

    public RegistrationSuccessSheetInjector(AppComponent appComponent, ActivityInjector injectorSource, RegistrationSuccessBottomSheetFragmentModule module) {
        this.appComponent = appComponent;
        this.injectorSource = injectorSource;
        this.module = module;
    }

    @Override
    public final void inject(Object o) {
        // An argument of another type throws ClassCastException before anything is injected. A
        // null argument fails with NullPointerException at the first field assignment.
        RegistrationSuccessBottomSheetFragment instance = (RegistrationSuccessBottomSheetFragment) o;
        Map injectorMap = this.injectorSource.injectorMap();
        // A new dispatching injector is built on every call. Its empty second map leaves only the
        // entries from injectorMap() for child fragments.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMap), java.util.Collections.emptyMap());
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
        // The module builds this view model with no argument other than the module itself.
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectRegistrationSuccessBottomSheetFragViewModel(instance, RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory.providesRegistrationSuccessBottomSheetFragViewModel(this.module));
        // The customer view model field receives the result of createAddressMapRepository, called
        // anew on each inject.
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, this.appComponent.createAddressMapRepository());
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.appComponent.createFirebaseRemoteConfigRepository());
        // The Marker from markerProvider fills the event tracker field.
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectEventTracker(instance, (Marker) this.appComponent.markerProvider.get());
        // The preference helper is fetched from its provider on each inject.
        RegistrationSuccessBottomSheetFragment_MembersInjector.injectPreference(instance, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get());
    }
}
