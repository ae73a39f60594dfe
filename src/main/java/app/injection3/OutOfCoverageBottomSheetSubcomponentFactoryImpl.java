/*
 * Dashboard-scoped counterpart of the activity-scoped out-of-coverage factory. create checks that
 * the argument is an OutOfCoverageBottomSheet and returns a new
 * OutOfCoverageBottomSheetSubcomponentImpl2 built from the app component and the dashboard
 * component.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;

import dagger.android.AndroidInjector;

public final class OutOfCoverageBottomSheetSubcomponentFactoryImpl implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Dashboard scope passed into every injector this factory creates, in place of an activity
   * injector component.
   */
  public final DashBoardComponent parentComponent;

  public OutOfCoverageBottomSheetSubcomponentFactoryImpl(AppComponent component,
      DashBoardComponent parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // fails on a null or mistyped instance
    ((OutOfCoverageBottomSheet) o).getClass();
    return new OutOfCoverageBottomSheetSubcomponentImpl2(component, parentComponent);
  }
}
