/*
 * Creates a NoDeliveryBottomSheetSubcomponent for each bottom sheet to inject. It combines the
 * app-wide component, the checkout activity subcomponent and a new ExpressTimeSlotViewModelModule.
 */
package app.injection3;

import static dagger.internal.Preconditions.checkNotNull;

import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingNoDeliveryBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;

public final class NoDeliveryBottomSheetSubcomponentFactory
        implements
        ExpressTimeSlotModule_BindingNoDeliveryBottomSheet.NoDeliveryBottomSheetSubcomponent.Factory {
    public final AppComponent component;
    public final CheckoutActivitySubcomponent parent;

    public NoDeliveryBottomSheetSubcomponentFactory(
            AppComponent appComponent, CheckoutActivitySubcomponent checkoutActivitySubcomponentImpl) {
        this.component = appComponent;
        this.parent = checkoutActivitySubcomponentImpl;
    }

    @Override
    public ExpressTimeSlotModule_BindingNoDeliveryBottomSheet.NoDeliveryBottomSheetSubcomponent create(
            Object instance) {
        // A null instance throws NullPointerException here. A new module is then built on every
        // call, so sheets created through this factory do not share a module object.
        checkNotNull(instance);
        ExpressTimeSlotViewModelModule module =
                new ExpressTimeSlotViewModelModule();
        return new NoDeliveryBottomSheetSubcomponent(component, parent, module);
    }
}
