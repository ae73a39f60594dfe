/*
 * Creates the card sheet injector used under checkout. create verifies a MyCardsCustomBottomSheet
 * and returns a MyCardsCustomBottomSheetSubcomponentImpl holding the AppComponent, the checkout
 * activity bindings and a new PaymentMethodFailureModule.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.checkout.di.PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet;

import java.util.Objects;

public final class MyCardsBottomSheetSubcomponentFactory implements PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet.MyCardsCustomBottomSheetSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Passed on so the created subcomponent can take the child fragment injector map from the
   * checkout activity bindings.
   */
  public final CheckoutActivitySubcomponent bindings;

  public MyCardsBottomSheetSubcomponentFactory(AppComponent component, CheckoutActivitySubcomponent bindings) {
    this.component = component;
    this.bindings = bindings;
  }

  @Override
  public final AndroidInjector create(Object object) {
    Objects.requireNonNull((MyCardsCustomBottomSheet) object);
    // A new module instance is made on each create call and handed to that subcomponent alone.
    return new MyCardsCustomBottomSheetSubcomponentImpl(component, bindings, new PaymentMethodFailureModule());
  }
}
