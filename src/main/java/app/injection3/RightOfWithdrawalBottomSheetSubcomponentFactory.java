/*
 * Creates right-of-withdrawal bottom sheet injectors. create checks that the argument is a
 * RightOfWithdrawalBottomSheet and returns a new RightOfWithdrawalBottomSheetSubcomponentImpl
 * holding the app component and the AppModuleHolder scope.
 */
package app.injection3;

import com.solvelia.ui.productdescription.RightOfWithdrawalBottomSheet;
import com.solvelia.ui.productdescription.di.RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet;

import dagger.android.AndroidInjector;

public final class RightOfWithdrawalBottomSheetSubcomponentFactory implements RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet.RightOfWithdrawalBottomSheetSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Scope whose fragment injector map the created injector uses for the sheet's child fragments.
   */
  public final AppModuleHolder parentComponent;

  public RightOfWithdrawalBottomSheetSubcomponentFactory(AppComponent component,
      AppModuleHolder parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // fails on a null or mistyped instance
    ((RightOfWithdrawalBottomSheet) o).getClass();
    return new RightOfWithdrawalBottomSheetSubcomponentImpl(component, parentComponent);
  }
}
