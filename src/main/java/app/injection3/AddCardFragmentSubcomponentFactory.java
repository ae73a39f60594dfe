/*
 * Builds the injector for an add-card fragment. create checks that its argument is an
 * AddCardFragment, then returns a new AddCardSubcomponentImpl wired to the app component and the
 * payment activity holder given at construction.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindAddCardFragment;
import com.welderel.checkout.payment.ui.AddCardFragment;

import dagger.android.AndroidInjector;

public final class AddCardFragmentSubcomponentFactory implements PaymentFragmentModule_BindAddCardFragment.AddCardFragmentSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Payment activity scope handed to every injector this factory makes.
   */
  public final PaymentActivitySubcomponentImpl paymentHolder;

  public AddCardFragmentSubcomponentFactory(AppComponent component,
      PaymentActivitySubcomponentImpl paymentHolder) {
    this.component = component;
    this.paymentHolder = paymentHolder;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // fails on a null or mistyped instance
    ((AddCardFragment) o).getClass();
    return new AddCardSubcomponentImpl(component, paymentHolder);
  }
}
