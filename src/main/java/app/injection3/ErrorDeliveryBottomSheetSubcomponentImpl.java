/*
 * Injects an error-delivery bottom sheet from three sources: the application component, the
 * enclosing checkout activity subcomponent and an ExpressTimeSlotViewModelModule. The activity
 * subcomponent supplies the injector map that lets fragments nested inside the sheet be injected
 * in turn. The module builds the express time-slot view model, and the component supplies the
 * shared factory, analytics, preferences and configuration objects.
 */
package app.injection3;

import java.util.Map;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet_MembersInjector;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingErrorWindowBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory;
import dagger.android.DispatchingAndroidInjector;

public final class ErrorDeliveryBottomSheetSubcomponentImpl implements
        ExpressTimeSlotModule_BindingErrorWindowBottomSheet.ErrorDeliveryBottomSheetSubcomponent {
  public final AppComponent component;

  /**
   * Activity-level subcomponent whose injector map serves the sheet's child fragments.
   */
  public final CheckoutActivitySubcomponent bindingsHolder;

  public final ExpressTimeSlotViewModelModule module;

  public ErrorDeliveryBottomSheetSubcomponentImpl(AppComponent component,
      CheckoutActivitySubcomponent bindingsHolder, ExpressTimeSlotViewModelModule module) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
    this.module = module;
  }

  @Override
  public void inject(Object arg0) {
    ErrorDeliveryBottomSheet instance = (ErrorDeliveryBottomSheet) arg0;
    // Wraps the activity's class-keyed injector factories in a DispatchingAndroidInjector with an
    // empty string-keyed map; the raw Map cast only adapts the generic type. createInjectorMap()
    // is called again on every inject.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (bindingsHolder.createInjectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
    ErrorDeliveryBottomSheet_MembersInjector.injectExpressTimeSlotViewModel(instance, ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory.providesExpressTimeSlotViewModel(module));
    ErrorDeliveryBottomSheet_MembersInjector.injectTagsAnalyticsManager(instance, component.analyticsTrackerProvider.get());
    ErrorDeliveryBottomSheet_MembersInjector.injectIPreferenceHelper(instance, component.preferenceHelperProvider.get());
    ErrorDeliveryBottomSheet_MembersInjector.injectSolveliaConfiguration(instance, component.configRepositoryProvider.get());
  }
}
