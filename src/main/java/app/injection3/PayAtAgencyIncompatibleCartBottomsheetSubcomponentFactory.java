/*
 * Creates a PayAtAgencyIncompatibleCartBottomsheetSubcomponent for each sheet. Unlike the express
 * time-slot factory, it adds no module and passes only the AppComponent and
 * PaymentActivitySubcomponentImpl it was built with.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPayAtAgencyIncompatibleCartBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.PayAtAgencyIncompatibleCartBottomsheet;
import dagger.internal.Preconditions;

public final class PayAtAgencyIncompatibleCartBottomsheetSubcomponentFactory implements PaymentFragmentModule_BindPayAtAgencyIncompatibleCartBottomSheet.PayAtAgencyIncompatibleCartBottomsheetSubcomponent.Factory {

    public final AppComponent appComponent;

    /**
     * Every subcomponent this factory returns shares this component.
     */
    public final PaymentActivitySubcomponentImpl payAtAgencyModule;

    public PayAtAgencyIncompatibleCartBottomsheetSubcomponentFactory(AppComponent appComponent, PaymentActivitySubcomponentImpl payAtAgencyModule) {
        this.appComponent = appComponent;
        this.payAtAgencyModule = payAtAgencyModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // This line only validates: null or a different type throws before construction, and the
        // sheet itself is not stored.
        Preconditions.checkNotNull((PayAtAgencyIncompatibleCartBottomsheet) instance);
        return new PayAtAgencyIncompatibleCartBottomsheetSubcomponent(appComponent, payAtAgencyModule);
    }

}
