/*
 * Creates the express no-delivery subcomponent for a fragment, pairing the application component
 * with a fresh ExpressTimeSlotViewModelModule on each call.
 */
package app.injection3;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingExpressNoDeliveryFragment;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class ExpressNoDeliverySubcomponentFactory  implements
    ExpressTimeSlotModule_BindingExpressNoDeliveryFragment.ExpressNoDeliveryFragmentSubcomponent.Factory {
  public final AppComponent component;

  public ExpressNoDeliverySubcomponentFactory(AppComponent component,
      CheckoutActivitySubcomponent bindingsHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Null raises NullPointerException and a wrong type raises ClassCastException. The returned
    // subcomponent is built only from the component and the new module.
    Preconditions.checkNotNull((ExpressNoDeliveryFragment) arg0);
    return new ExpressNoDeliverySubcomponentImpl(component, new ExpressTimeSlotViewModelModule());
  }
}
