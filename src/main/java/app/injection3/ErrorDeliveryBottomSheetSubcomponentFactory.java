/*
 * Builds the injector for the error delivery bottom sheet: create rejects a null sheet, then
 * returns an ErrorDeliveryBottomSheetSubcomponentImpl. That injector shares the AppComponent and
 * the CheckoutActivitySubcomponent but gets a new ExpressTimeSlotViewModelModule on every call.
 */
package app.injection3;

import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingErrorWindowBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Factory for error delivery bottom sheet injectors. It holds the CheckoutActivitySubcomponent it was
 * constructed with.
 */
public final class ErrorDeliveryBottomSheetSubcomponentFactory implements ExpressTimeSlotModule_BindingErrorWindowBottomSheet.ErrorDeliveryBottomSheetSubcomponent.Factory {
  public final AppComponent appComponent;

  public final CheckoutActivitySubcomponent moduleHolder;

  public ErrorDeliveryBottomSheetSubcomponentFactory(AppComponent appComponent,
      CheckoutActivitySubcomponent moduleHolder) {
    this.appComponent = appComponent;
    this.moduleHolder = moduleHolder;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Throws NullPointerException for a null sheet, so no injector is built.
    Preconditions.checkNotNull(instance);
    return new ErrorDeliveryBottomSheetSubcomponentImpl(appComponent, moduleHolder, new ExpressTimeSlotViewModelModule());
  }
}
