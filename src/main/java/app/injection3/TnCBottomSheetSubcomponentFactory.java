/*
 * Factory for the TnC bottom sheet injector. create throws NullPointerException on null and
 * otherwise returns a new TnCBottomSheetSubcomponent holding the app and dashboard components
 * passed at construction.
 */
package app.injection3;

import com.solvelia.ui.registration.tncbottomsheet.di.TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment;
import dagger.internal.Preconditions;

public final class TnCBottomSheetSubcomponentFactory implements TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment.TnCBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final DashBoardComponent fragmentComponent;

  public TnCBottomSheetSubcomponentFactory(AppComponent appComponent,
                                            DashBoardComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  /**
   * The instance is only null-checked here; the returned injector receives it afterwards through
   * inject.
   */
  @Override public dagger.android.AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new TnCBottomSheetSubcomponent(appComponent, fragmentComponent);
  }
}
