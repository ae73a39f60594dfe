/*
 * Factory for the guest user detail fragment's injector. create throws NullPointerException when
 * given null and otherwise returns a new GuestUserDetailInjector that holds only the app
 * component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindGuestUserDetailFragment;
import dagger.internal.Preconditions;

public final class GuestUserDetailSubcomponentFactory implements CartModuleCC_BindGuestUserDetailFragment.GuestUserDetailFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public GuestUserDetailSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new GuestUserDetailInjector(appComponent);
  }
}
