/*
 * Creates the injector for a service coverage bottom sheet, giving the new subcomponent the app
 * component and customer address activity component this factory holds.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di.ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class ServiceCoverageBottomSheetSubcomponentFactory implements ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment.ServiceCoverageBottomSheetSubcomponent.Factory {
    public final AppComponent component;
    public final CustomerAddressActivityComponent module;

    public ServiceCoverageBottomSheetSubcomponentFactory(AppComponent component, CustomerAddressActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ServiceCoverageBottomSheet)instance).getClass();
        // The call above throws NullPointerException for null and ClassCastException for another
        // type; the sheet itself is not passed on.
        return new ServiceCoverageBottomSheetSubcomponentImpl(this.component, this.module);
    }
}
