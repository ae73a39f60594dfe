/*
 * Injects an OutOfCoverageBottomSheet. Its child fragments resolve against the ActivityInjector's
 * map, while the view-model factory, remote config repository and analytics tracker come from the
 * AppComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import analytics2.AnalyticsTracker;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;

public final class OutOfCoverageBottomSheetInjector implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent {
    public final AppComponent component;
    public final ActivityInjector mapHolder;

    public OutOfCoverageBottomSheetInjector(AppComponent component, ActivityInjector mapHolder) {
        this.component = component;
        this.mapHolder = mapHolder;
    }

    @Override
    public void inject(Object t) {
        OutOfCoverageBottomSheet fragment = (OutOfCoverageBottomSheet) t;
        // Rebuilt from injectorMap on every inject call. The empty map fills
        // DispatchingAndroidInjector's string-keyed slot, so only the activity's class-keyed
        // bindings apply to the sheet's children.
        fragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapHolder.injectorMap()), java.util.Collections.emptyMap());
        // Written straight to the field rather than through a members injector, after the child
        // injector is already in place.
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        OutOfCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(fragment,
                component.createFirebaseRemoteConfigRepository());
        OutOfCoverageBottomSheet_MembersInjector.injectTagsAnalyticsManager(fragment,
                (AnalyticsTracker) component.analyticsTrackerProvider.get());
    }
}
