/*
 * Performs the same injection of an OutOfCoverageBottomSheet as OutOfCoverageBottomSheetInjector.
 * The difference is that the child injector map comes from a CustomerAddressActivityComponent, so
 * the sheet's children are injected with that activity's bindings.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import analytics2.AnalyticsTracker;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;

public final class OutOfCoverageSubcomponent implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent {
    public final AppComponent component;
    /**
     * Read on each inject call to build the sheet's child injector. It is the only link to the
     * customer address activity's bindings.
     */
    public final CustomerAddressActivityComponent childInjectorMap;

    public OutOfCoverageSubcomponent(AppComponent component, CustomerAddressActivityComponent customerAddressActivityComponent) {
        this.component = component;
        this.childInjectorMap = customerAddressActivityComponent;
    }

    @Override
    public void inject(Object t) {
        OutOfCoverageBottomSheet fragment = (OutOfCoverageBottomSheet) t;
        // A child fragment class that is missing from the customer address activity's map makes
        // the resulting DispatchingAndroidInjector throw IllegalArgumentException when it is asked
        // to inject that child.
        fragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (childInjectorMap.injectorMap()), java.util.Collections.emptyMap());
        // The untyped provider value is cast to ViewModelProvider.Factory and assigned directly,
        // bypassing the members injector.
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        OutOfCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(fragment,
                component.createFirebaseRemoteConfigRepository());
        OutOfCoverageBottomSheet_MembersInjector.injectTagsAnalyticsManager(fragment,
                (AnalyticsTracker) component.analyticsTrackerProvider.get());
    }
}
