/*
 * Creates the injector for a DateRangeDeliveryFragment from the application-level component alone,
 * passing only appComponent to a new DateRangeDeliveryFragmentSubcomponentImpl.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindDateRangeDeliveryFragment;
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment;

public final class DateRangeDeliverySubcomponentFactory implements CartModuleCC_BindDateRangeDeliveryFragment.DateRangeDeliveryFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public DateRangeDeliverySubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * The cast and getClass() make create() throw for a null argument or for any type other than
   * DateRangeDeliveryFragment, before anything is built.
   */
  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    ((DateRangeDeliveryFragment) arg0).getClass();
    return new DateRangeDeliveryFragmentSubcomponentImpl(appComponent);
  }
}
