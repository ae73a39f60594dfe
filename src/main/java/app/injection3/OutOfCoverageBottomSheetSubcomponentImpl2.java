/*
 * Populates an out-of-coverage bottom sheet with four values. Its child fragment injector is built
 * from the dashboard component's injector map. Its view-model factory, remote config repository
 * and analytics tracker come from the app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsTracker;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

public final class OutOfCoverageBottomSheetSubcomponentImpl2 implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent {
    public final AppComponent component;
    public final DashBoardComponent module;

    public OutOfCoverageBottomSheetSubcomponentImpl2(AppComponent component, DashBoardComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // A null passes the cast; any other class throws ClassCastException.
        this.injectOutOfCoverageBottomSheet(((OutOfCoverageBottomSheet)instance));
    }

    private OutOfCoverageBottomSheet injectOutOfCoverageBottomSheet(OutOfCoverageBottomSheet outOfCoverageBottomSheet) {
        // The dashboard component is asked for its injector map on each injection, so child
        // fragments of this sheet resolve through the dashboard bindings.
        Map map = this.module.createInjectorMap();
        // DispatchingAndroidInjector takes a class-keyed and a string-keyed map of injector
        // factories; the string-keyed one is empty, so only classes in the dashboard map can be
        // injected as children.
        outOfCoverageBottomSheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        // Assigned directly to the field, with a cast because the provider is untyped.
        outOfCoverageBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        OutOfCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(outOfCoverageBottomSheet, this.component.createFirebaseRemoteConfigRepository());
        OutOfCoverageBottomSheet_MembersInjector.injectTagsAnalyticsManager(outOfCoverageBottomSheet, (AnalyticsTracker) this.component.analyticsTrackerProvider.get());
        return outOfCoverageBottomSheet;
    }
}
