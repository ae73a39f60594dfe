/*
 * Creates the injector for a ServiceCoverageBottomSheet from the app component and the activity
 * injector held since construction.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di.ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ServiceCoverageSubcomponentFactory implements ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment.ServiceCoverageBottomSheetSubcomponent.Factory {
    public final AppComponent component;

    /**
     * The enclosing activity-level injector, handed unchanged to every subcomponent this factory
     * creates.
     */
    public final ActivityInjector parentModule;

    public ServiceCoverageSubcomponentFactory(AppComponent component,
                                              ActivityInjector parentModule) {
        this.component = component;
        this.parentModule = parentModule;
    }


    @Override
    public AndroidInjector create(Object instance) {
        // Rejects a null instance with NullPointerException; a non-null instance is only checked
        // and is not handed to the new subcomponent.
        Preconditions.checkNotNull(instance);
        // Each call returns a new ServiceCoverageBottomSheetSubcomponentImpl2 built from the two components, never a
        // cached one.
        return new ServiceCoverageBottomSheetSubcomponentImpl2(component,parentModule);
    }

}
