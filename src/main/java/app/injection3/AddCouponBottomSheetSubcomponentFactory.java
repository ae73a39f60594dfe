/*
 * Creates the injector for an add-coupon bottom sheet, passing on the app component and payment
 * activity subcomponent this factory holds.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindAddCouponBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.AddCouponBottomSheet;
import dagger.android.AndroidInjector;

public final class AddCouponBottomSheetSubcomponentFactory implements PaymentFragmentModule_BindAddCouponBottomSheet.AddCouponBottomSheetSubcomponent.Factory {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl module;

    public AddCouponBottomSheetSubcomponentFactory(AppComponent component, PaymentActivitySubcomponentImpl module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AddCouponBottomSheet)instance).getClass();
        // The call above throws NullPointerException for null and ClassCastException for another
        // type; the sheet itself is not handed to the new subcomponent.
        return new AddCouponSubcomponent(this.component, this.module);
    }
}
