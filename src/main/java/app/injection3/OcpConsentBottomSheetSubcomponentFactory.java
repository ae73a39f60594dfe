/*
 * Creates the injector for an OCP consent bottom sheet, passing on the app component and payment
 * activity subcomponent this factory holds.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindOcpConsentBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.OcpConsentBottomSheet;
import dagger.android.AndroidInjector;

public final class OcpConsentBottomSheetSubcomponentFactory implements PaymentFragmentModule_BindOcpConsentBottomSheet.OcpConsentBottomSheetSubcomponent.Factory {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl module;

    public OcpConsentBottomSheetSubcomponentFactory(AppComponent component, PaymentActivitySubcomponentImpl module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((OcpConsentBottomSheet)instance).getClass();
        // The call above throws NullPointerException for null and ClassCastException for another
        // type; the sheet itself is not handed to the new subcomponent.
        return new OcpConsentSubcomponent(this.component, this.module);
    }
}
