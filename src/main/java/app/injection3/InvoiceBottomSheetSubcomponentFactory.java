/*
 * Creates the injector for an InvoiceBottomSheet, passing down the app component and the payment
 * activity subcomponent it was built with.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindInvoiceBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet;

public final class InvoiceBottomSheetSubcomponentFactory implements PaymentFragmentModule_BindInvoiceBottomSheet.InvoiceBottomSheetSubcomponent.Factory {
    public final AppComponent appComponent;
    public final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl;
    public InvoiceBottomSheetSubcomponentFactory(final AppComponent appComponent,
            final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.paymentActivitySubcomponentImpl = paymentActivitySubcomponentImpl;
    }

    /**
     * The cast enforces the type. A non-InvoiceBottomSheet argument throws ClassCastException
     * before any subcomponent is built.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object arg0) {
        // fails fast on a null instance
        ((InvoiceBottomSheet)arg0).getClass();
        // Each call returns a fresh InvoiceBottomSheetSubcomponentImpl. All of them share this
        // factory's two references.
        return new InvoiceBottomSheetSubcomponentImpl(this.appComponent, this.paymentActivitySubcomponentImpl);
    }
}
