/*
 * Creates a new LoginBottomSheetSubcomponent on each create call, using the app component and the
 * WebViewActivitySubcomponent stored at construction.
 */
package app.injection3;

import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;
import dagger.internal.Preconditions;

public final class LoginBottomSheetSubcomponentFactory2
      implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent.Factory {
   public final AppComponent component;
   public final WebViewActivitySubcomponent parentModule;

   public LoginBottomSheetSubcomponentFactory2(AppComponent component, WebViewActivitySubcomponent parentModule) {
      this.component = component;
      this.parentModule = parentModule;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object fragment) {
      // The cast throws ClassCastException for anything that is not a LoginBottomSheetFragment,
      // and checkNotNull throws for null. The fragment itself is never passed to the new
      // subcomponent.
      Preconditions.checkNotNull((LoginBottomSheetFragment)fragment);
      return new LoginBottomSheetSubcomponent(this.component, this.parentModule);
   }
}
