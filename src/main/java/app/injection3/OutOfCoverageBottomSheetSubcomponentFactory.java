/*
 * Factory for the out-of-coverage bottom sheet injector. create throws NullPointerException for a
 * null instance and otherwise returns a new OutOfCoverageSubcomponent. That subcomponent receives
 * the app component and the customer address activity component stored at construction.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;
import dagger.internal.Preconditions;

public final class OutOfCoverageBottomSheetSubcomponentFactory implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent.Factory {
  public final AppComponent appComponent;

  public final CustomerAddressActivityComponent mapComponent;

  public OutOfCoverageBottomSheetSubcomponentFactory(AppComponent appComponent,
      CustomerAddressActivityComponent mapComponent) {
    this.appComponent = appComponent;
    this.mapComponent = mapComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new OutOfCoverageSubcomponent(appComponent, mapComponent);
  }
}
