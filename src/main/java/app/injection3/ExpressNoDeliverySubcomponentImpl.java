/*
 * Holds the component and a module supplied at construction. Each inject call asks the module for
 * a view model, so the module, not this class, decides whether an instance is reused.
 */
package app.injection3;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingExpressNoDeliveryFragment;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule_ProvidesExpressNoDeliveryViewModelFactory;

/**
 * Injects the checkout's express no-delivery popup (ExpressNoDeliverySubcomponentFactory): its view
 * model from the module held for this subcomponent, and the tags analytics manager.
 */
public final class ExpressNoDeliverySubcomponentImpl implements ExpressTimeSlotModule_BindingExpressNoDeliveryFragment.ExpressNoDeliveryFragmentSubcomponent {
  public final AppComponent component;
  public final ExpressTimeSlotViewModelModule module;

  public ExpressNoDeliverySubcomponentImpl(AppComponent component, ExpressTimeSlotViewModelModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object arg0) {
    // A wrong type throws ClassCastException before any field is set.
    ExpressNoDeliveryFragment instance = (ExpressNoDeliveryFragment) arg0;
    instance.expressNoDeliveryViewModel = ExpressTimeSlotViewModelModule_ProvidesExpressNoDeliveryViewModelFactory.providesExpressNoDeliveryViewModel(module);
    // The tracker comes from the component's provider, not from the module.
    instance.tagsAnalyticsManager = component.analyticsTrackerProvider.get();
  }
}
