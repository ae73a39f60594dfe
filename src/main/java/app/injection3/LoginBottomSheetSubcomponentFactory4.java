/*
 * Builds the AndroidInjector for a LoginBottomSheetFragment: each create call returns a new
 * LoginBottomSheetSubcomponentImpl2 that shares the AppComponent and the DashBoardComponent stored
 * here.
 */
package app.injection3;

import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LoginBottomSheetSubcomponentFactory4
    implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final DashBoardComponent loginModule;

  public LoginBottomSheetSubcomponentFactory4(AppComponent appComponent,
      DashBoardComponent loginModule) {
    this.appComponent = appComponent;
    this.loginModule = loginModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null argument is rejected with NullPointerException and any other type with
    // ClassCastException; the fragment serves only this check and is not handed to the new
    // subcomponent.
    Preconditions.checkNotNull((LoginBottomSheetFragment) instance);
    return new LoginBottomSheetSubcomponentImpl2(this.appComponent, this.loginModule);
  }
}
