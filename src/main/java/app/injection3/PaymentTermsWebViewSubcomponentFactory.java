/*
 * Creates the injector for a PaymentTermsWebViewFragment: create() checks the argument's type and
 * returns a new PaymentTermsWebViewSubcomponent holding the stored application component and
 * payment activity subcomponent.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPaymentTermsWebViewFragment;
import com.welderel.checkout.payment.ui.PaymentTermsWebViewFragment;

public final class PaymentTermsWebViewSubcomponentFactory implements PaymentFragmentModule_BindPaymentTermsWebViewFragment.PaymentTermsWebViewFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl;

  public PaymentTermsWebViewSubcomponentFactory(AppComponent appComponent,
      PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.paymentActivitySubcomponentImpl = paymentActivitySubcomponentImpl;
  }

  /**
   * A null argument throws NullPointerException from getClass(), and any other type throws
   * ClassCastException, so no injector is built for it.
   */
  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    ((PaymentTermsWebViewFragment) arg0).getClass();
    return new PaymentTermsWebViewSubcomponent(appComponent, paymentActivitySubcomponentImpl);
  }
}
