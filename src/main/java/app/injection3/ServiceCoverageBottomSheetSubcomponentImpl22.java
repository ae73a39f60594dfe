/*
 * Sets three members of a ServiceCoverageBottomSheet per inject call: the child fragment injector
 * and the view model factory by direct field assignment, then the remote config repository through
 * the generated members injector. The matching factory is
 * ServiceCoverageBottomSheetSubcomponentFactory2.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di.ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Does the same injection as ServiceCoverageBottomSheetSubcomponentImpl2. The only difference is
 * that the child injector map comes from an DashBoardComponent instead of a ActivityInjector.
 */
public final class ServiceCoverageBottomSheetSubcomponentImpl22
        implements ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment.ServiceCoverageBottomSheetSubcomponent{
    public final AppComponent appComponent;
    /**
     * Read only through createInjectorMap(), which is called again on every inject.
     */
    public final DashBoardComponent mapProvider;

    public ServiceCoverageBottomSheetSubcomponentImpl22(AppComponent appComponent,
                                                        DashBoardComponent mapProvider) {
        this.appComponent = appComponent;
        this.mapProvider = mapProvider;
    }

    @Override
    public void inject(Object serviceCoverageBottomSheet) {
        ServiceCoverageBottomSheet instance = (ServiceCoverageBottomSheet) serviceCoverageBottomSheet;
        // Child fragments of the sheet look up their injectors in the DashBoardComponent's map;
        // the empty second map contributes no name-keyed bindings.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapProvider.createInjectorMap()), java.util.Collections.emptyMap());
        // The result is cast to ViewModelProvider.Factory; a provider of another type throws here,
        // after the child injector is already set.
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        ServiceCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance,
                appComponent.createFirebaseRemoteConfigRepository());
    }
}
