/*
 * Factory for CartPopupDialogSubcomponent. create throws NullPointerException for a null instance
 * and otherwise returns a new injector bound to the same app component; the instance itself is not
 * used until inject is called.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindCartPopupDialog;
import dagger.internal.Preconditions;

public final class CartPopupDialogSubcomponentFactory implements CheckoutCustomUiModule_BindCartPopupDialog.CartPopupDialogSubcomponent.Factory {
  public final AppComponent appComponent;

  public CartPopupDialogSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new CartPopupDialogSubcomponent(appComponent);
  }
}
