/*
 * Injects an out-of-coverage bottom sheet. It first gives the sheet a dispatching injector for its
 * child fragments, built from the activity scope's injector map. It then sets the view-model
 * factory, the remote config and the analytics tracker from the app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsTracker;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

public final class OutOfCoverageBottomSheetSubcomponentImpl implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent {
  public final AppComponent component;

  public final ActivityInjectorComponent parentComponent;

  public OutOfCoverageBottomSheetSubcomponentImpl(AppComponent component,
      ActivityInjectorComponent parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public final void inject(Object o) {
    OutOfCoverageBottomSheet instance2 = (OutOfCoverageBottomSheet) o;
    // buildInjectorMap runs on each inject call, and its result becomes the class-keyed map used
    // to inject the sheet's child fragments.
    Map map = parentComponent.buildInjectorMap();
    // The string-keyed map is empty, so child fragments resolve only through the class-keyed map;
    // a child type missing from that map cannot be injected.
    instance2.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
    instance2.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
    OutOfCoverageBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance2, component.createFirebaseRemoteConfigRepository());
    OutOfCoverageBottomSheet_MembersInjector.injectTagsAnalyticsManager(instance2, (AnalyticsTracker) component.analyticsTrackerProvider.get());
  }
}
