/*
 * Supplies the injector for a UserDetailBottomSheetFragment. create checks the argument, then
 * returns a new UserDetailBottomSheetSubcomponentImpl that needs only the AppComponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindUserDetailBottomSheetFragment;
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment;

import java.util.Objects;

public final class UserDetailBottomSheetSubcomponentFactory
        implements CartModuleCC_BindUserDetailBottomSheetFragment.UserDetailBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public UserDetailBottomSheetSubcomponentFactory(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object userDetailBottomSheetFragment) {
        // Null is rejected with NullPointerException and other types with ClassCastException; the
        // fragment is not kept.
        Objects.requireNonNull((UserDetailBottomSheetFragment) userDetailBottomSheetFragment);
        return new UserDetailBottomSheetSubcomponentImpl(appComponent);
    }
}
