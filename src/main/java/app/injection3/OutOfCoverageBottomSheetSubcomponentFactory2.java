/*
 * Creates out-of-coverage bottom sheet injectors for an activity scope. create checks that the
 * argument is an OutOfCoverageBottomSheet, then returns a new
 * OutOfCoverageBottomSheetSubcomponentImpl holding the app component and the activity injector
 * component.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;

import dagger.android.AndroidInjector;

public final class OutOfCoverageBottomSheetSubcomponentFactory2 implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Activity scope whose injector map the created injector uses for the sheet's child fragments.
   */
  public final ActivityInjectorComponent parentComponent;

  public OutOfCoverageBottomSheetSubcomponentFactory2(AppComponent component,
      ActivityInjectorComponent parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // fails on a null or mistyped instance
    ((OutOfCoverageBottomSheet) o).getClass();
    return new OutOfCoverageBottomSheetSubcomponentImpl(component, parentComponent);
  }
}
