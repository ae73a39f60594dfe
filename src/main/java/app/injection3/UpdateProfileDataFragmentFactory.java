/*
 * Returns an UpdateProfileDataFragmentSubcomponentImpl tied to the AppComponent for each
 * UpdateProfileDataFragment passed to create.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindUpdateProfileDataFragment;
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment;

import java.util.Objects;

public final class UpdateProfileDataFragmentFactory implements CartModuleCC_BindUpdateProfileDataFragment.UpdateProfileDataFragmentSubcomponent.Factory {
    public final AppComponent component;

    public UpdateProfileDataFragmentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object t) {
        // Only validates the argument: a wrong type throws ClassCastException and null throws
        // NullPointerException, and the fragment is not kept.
        Objects.requireNonNull((UpdateProfileDataFragment) t);
        return new UpdateProfileDataFragmentSubcomponentImpl(this.component);
    }
}
