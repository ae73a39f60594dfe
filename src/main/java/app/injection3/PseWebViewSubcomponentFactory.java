/*
 * Creates the PSE web view fragment injector. create verifies a PseWebViewFragment and returns a
 * PseWebViewSubcomponentImpl holding the AppComponent and the payment activity subcomponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPseWebViewFragment;
import com.welderel.checkout.payment.ui.pse.PseWebViewFragment;

import java.util.Objects;

public final class PseWebViewSubcomponentFactory implements PaymentFragmentModule_BindPseWebViewFragment.PseWebViewFragmentSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Handed unchanged to each created subcomponent, which takes the fragment's dispatching injector
   * from it.
   */
  public final PaymentActivitySubcomponentImpl module;

  public PseWebViewSubcomponentFactory(AppComponent component,
      PaymentActivitySubcomponentImpl module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final AndroidInjector create(Object object) {
    Objects.requireNonNull((PseWebViewFragment) object);
    return new PseWebViewSubcomponentImpl(component, module);
  }
}
