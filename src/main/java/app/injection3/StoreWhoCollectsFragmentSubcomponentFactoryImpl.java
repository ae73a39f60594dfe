/*
 * Dagger-android factory for StoreWhoCollectsFragment. create checks the instance type and returns
 * a StoreWhoCollectsSubcomponentImpl holding only the app component.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindStoreWhoCollectsFragment;
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment;

public final class StoreWhoCollectsFragmentSubcomponentFactoryImpl implements CartModuleCC_BindStoreWhoCollectsFragment.StoreWhoCollectsFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public StoreWhoCollectsFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * A new subcomponent is built per call, and the fragment is not handed to it here.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails fast on a null or mistyped instance
    ((StoreWhoCollectsFragment) instance).getClass();
    return new StoreWhoCollectsSubcomponentImpl(appComponent);
  }
}
