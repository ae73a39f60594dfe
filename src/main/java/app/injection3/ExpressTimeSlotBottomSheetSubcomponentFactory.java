/*
 * Produces an ExpressTimeSlotBottomSheetSubcomponent for each ExpressTimeSlotBottomSheet. All of
 * them share the AppComponent and CheckoutActivitySubcomponent, while each gets its own
 * ExpressTimeSlotViewModelModule.
 */
package app.injection3;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;
import dagger.internal.Preconditions;

public final class ExpressTimeSlotBottomSheetSubcomponentFactory implements ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet.ExpressTimeSlotBottomSheetSubcomponent.Factory {


    public final AppComponent appComponent;
    public final CheckoutActivitySubcomponent expressTimeSlotModule;

    public ExpressTimeSlotBottomSheetSubcomponentFactory(AppComponent appComponent,
                                                    CheckoutActivitySubcomponent expressTimeSlotModule) {
        this.appComponent = appComponent;
        this.expressTimeSlotModule = expressTimeSlotModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The sheet is only validated here: null or another type throws, and nothing from the
        // instance reaches the subcomponent.
        Preconditions.checkNotNull((ExpressTimeSlotBottomSheet) instance);
        return new ExpressTimeSlotBottomSheetSubcomponent(appComponent,
                expressTimeSlotModule,
                new ExpressTimeSlotViewModelModule());
    }


}
