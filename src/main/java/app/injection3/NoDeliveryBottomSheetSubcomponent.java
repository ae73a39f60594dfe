/*
 * Injector for NoDeliveryBottomSheet. inject casts the instance, builds its child fragment
 * injector from the checkout activity component's injector map, and fills the view model factory,
 * the express time slot view model and the analytics tracker. The view model comes from the
 * ExpressTimeSlotViewModelModule the injector was constructed with.
 */
package app.injection3;

import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet;
import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet_MembersInjector;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingNoDeliveryBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory;

public final class NoDeliveryBottomSheetSubcomponent implements ExpressTimeSlotModule_BindingNoDeliveryBottomSheet.NoDeliveryBottomSheetSubcomponent {
  public final AppComponent appComponent;

  public final CheckoutActivitySubcomponent mapComponent;

  public final ExpressTimeSlotViewModelModule viewModelModule;

  public NoDeliveryBottomSheetSubcomponent(AppComponent appComponent,
      CheckoutActivitySubcomponent mapComponent, ExpressTimeSlotViewModelModule expressTimeSlotViewModelModule) {
    this.appComponent = appComponent;
    this.mapComponent = mapComponent;
    this.viewModelModule = expressTimeSlotViewModelModule;
  }

  @Override
  public void inject(Object instance) {
    injectNoDeliveryBottomSheet((NoDeliveryBottomSheet) instance);
  }

  private NoDeliveryBottomSheet injectNoDeliveryBottomSheet(
      NoDeliveryBottomSheet instance) {
    // A new DispatchingAndroidInjector is made on every inject from the map that createInjectorMap
    // returns, with an empty second map; the raw Map cast lets that map match the factory's
    // parameter type.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapComponent.createInjectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get();
    // The module is asked for the view model on each inject, with no input besides the module
    // itself.
    NoDeliveryBottomSheet_MembersInjector.injectExpressTimeSlotViewModel(instance, ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory.providesExpressTimeSlotViewModel(viewModelModule));
    NoDeliveryBottomSheet_MembersInjector.injectTagsAnalyticsManager(instance, appComponent.analyticsTrackerProvider.get());
    return instance;
  }
}
