/*
 * Returns the SoftLoginOtpFragment's injector. create casts the instance to check its type,
 * throwing on a mismatch or null, and wraps this factory's AppComponent in a new
 * SoftLoginOtpFragmentSubcomponentImpl, which needs no other component.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindSoftLoginOtpFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment;

public final class SoftLoginOtpFragmentFactory implements CartModuleCC_BindSoftLoginOtpFragment.SoftLoginOtpFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public SoftLoginOtpFragmentFactory(AppComponent AppComponent) {

    this.appComponent = AppComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((SoftLoginOtpFragment) instance).getClass();
    return new SoftLoginOtpFragmentSubcomponentImpl(appComponent);
  }

}
