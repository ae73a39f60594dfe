/*
 * Injects a ServiceCoverageBottomSheet using two parent components:
 * CustomerAddressActivityComponent supplies the map for the sheet's child-fragment dispatcher, and
 * AppComponent supplies the view-model factory and the remote-config repository. Both components
 * are fixed at construction, and each inject call builds a new dispatcher from the child
 * component's map.
 */
package app.injection3;

import dagger.android.DispatchingAndroidInjector;

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di.ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment;

import java.util.Map;

public final class ServiceCoverageBottomSheetSubcomponentImpl implements ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment.ServiceCoverageBottomSheetSubcomponent {
    public final AppComponent appComponent;

    public final CustomerAddressActivityComponent childComponent;

    public ServiceCoverageBottomSheetSubcomponentImpl(AppComponent appComponent,
        CustomerAddressActivityComponent childComponent) {
      this.appComponent = appComponent;
      this.childComponent = childComponent;
    }


    @Override
    public final void inject(Object o) { ServiceCoverageBottomSheet sheet = (ServiceCoverageBottomSheet) o;
      // The map comes from childComponent, not appComponent, so fragments nested in the sheet are
      // resolved with the CustomerAddressActivityComponent bindings.
      Map map = childComponent.injectorMap();
      sheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((Map) map, java.util.Collections.emptyMap());
      sheet.viewModelFactory = appComponent.mainViewModelFactoryProvider.get();
      ServiceCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(sheet, appComponent.createFirebaseRemoteConfigRepository());
    }
  }
