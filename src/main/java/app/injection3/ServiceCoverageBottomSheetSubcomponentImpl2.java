/*
 * Fills a ServiceCoverageBottomSheet's child fragment injector, view model factory and remote
 * config repository on each inject call. The first two fields are set directly and the last
 * through ServiceCoverageBottomSheet_MembersInjector. It is the ActivityInjector-backed
 * counterpart of ServiceCoverageBottomSheetSubcomponentImpl22.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di.ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment;

/**
 * Injects a ServiceCoverageBottomSheet. Child fragment injectors come from a ActivityInjector's map,
 * and all other members come from the AppComponent.
 */
public final class ServiceCoverageBottomSheetSubcomponentImpl2
        implements ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment.ServiceCoverageBottomSheetSubcomponent {
    public final AppComponent appComponent3;
    /**
     * Only its injectorMap() is read, once per inject call.
     */
    public final ActivityInjector mapProvider;
    public ServiceCoverageBottomSheetSubcomponentImpl2(AppComponent appComponent3,
                                                       ActivityInjector mapProvider) {

        this.appComponent3 = appComponent3;
        this.mapProvider = mapProvider;
    }

    @Override
    public void inject(Object serviceCoverageBottomSheet) {
        // An argument that is not a ServiceCoverageBottomSheet throws ClassCastException here,
        // before any field is set.
        ServiceCoverageBottomSheet instance = (ServiceCoverageBottomSheet) serviceCoverageBottomSheet;
        // Fragments nested in this sheet resolve their injectors from the ActivityInjector's map,
        // not the app-level one.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapProvider.injectorMap()), java.util.Collections.emptyMap());
        // The provider result is cast; a value that is not a factory throws after the child
        // injector is already assigned.
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent3.mainViewModelFactoryProvider.get();
        // createFirebaseRemoteConfigRepository() is called on each inject, so sheets share a
        // repository only if that method returns a shared one.
        ServiceCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance,
                appComponent3.createFirebaseRemoteConfigRepository());
    }
}
