/*
 * Factory for the registration success bottom sheet injector. create throws NullPointerException
 * on a null instance, then returns a new RegistrationSuccessBottomSheetSubcomponent. That injector
 * carries the app and dashboard components stored here plus a newly constructed module, so every
 * created injector has its own module.
 */
package app.injection3;

import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;
import dagger.internal.Preconditions;

public final class RegistrationSuccessBottomSheetSubcomponentFactory implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final DashBoardComponent fragmentComponent;

  public RegistrationSuccessBottomSheetSubcomponentFactory(AppComponent appComponent,
      DashBoardComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  /**
   * The instance is only checked here; it reaches the injector later through inject.
   */
  @Override public dagger.android.AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new RegistrationSuccessBottomSheetSubcomponent(appComponent, fragmentComponent, new RegistrationSuccessBottomSheetFragmentModule());
  }
}
