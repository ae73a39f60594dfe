/*
 * Dagger-android factory for CartListsBottomSheetFragment. create checks the instance's type and
 * returns a CartListsSheetInjector that holds only the app component, with no per-fragment module
 * or activity component.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindCartListsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment;

public final class CartListsBottomSheetFragmentSubcomponentFactoryImpl implements CartModuleCC_BindCartListsBottomSheetFragment.CartListsBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public CartListsBottomSheetFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * A new injector is returned on every call, and the fragment itself is not passed to it.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails fast on a null or mistyped instance
    ((CartListsBottomSheetFragment) instance).getClass();
    return new CartListsSheetInjector(appComponent);
  }
}
