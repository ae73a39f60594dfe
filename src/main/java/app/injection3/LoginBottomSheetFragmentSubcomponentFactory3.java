/*
 * Creates the injector for a LoginBottomSheetFragment: create() checks the argument's type and
 * returns a new LoginBottomSheetFragmentSubcomponentImpl2 holding the stored AppComponent and
 * ActivityInjector.
 */
package app.injection3;

import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;

public final class LoginBottomSheetFragmentSubcomponentFactory3 implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjector activityInjector;

  public LoginBottomSheetFragmentSubcomponentFactory3(AppComponent appComponent,
      ActivityInjector activityInjector) {
    this.appComponent = appComponent;
    this.activityInjector = activityInjector;
  }

  /**
   * A null argument throws NullPointerException from getClass(), and any other type throws
   * ClassCastException, before the injector is made.
   */
  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    ((LoginBottomSheetFragment) arg0).getClass();
    return new LoginBottomSheetFragmentSubcomponentImpl2(appComponent, activityInjector);
  }
}
