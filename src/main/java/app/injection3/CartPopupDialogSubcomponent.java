/*
 * Injector for CartPopupDialog that needs nothing beyond the app component: inject casts the
 * instance and sets its single member, the theme factory, from storeThemeResolverProvider.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindCartPopupDialog;
import com.welderel.checkout.cart.customcomponent.CartPopupDialog;
import com.welderel.checkout.cart.customcomponent.CartPopupDialog_MembersInjector;

public final class CartPopupDialogSubcomponent implements CheckoutCustomUiModule_BindCartPopupDialog.CartPopupDialogSubcomponent {
  public final AppComponent appComponent;

  public CartPopupDialogSubcomponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any object that is not a CartPopupDialog makes this cast throw ClassCastException.
    injectCartPopupDialog((CartPopupDialog) instance);
  }

  private CartPopupDialog injectCartPopupDialog(
      CartPopupDialog instance) {
    // The provider is queried on every inject, so each dialog gets whatever it yields at that
    // time.
    CartPopupDialog_MembersInjector.injectFaThemeFactory(instance, appComponent.storeThemeResolverProvider.get());
    return instance;
  }
}
