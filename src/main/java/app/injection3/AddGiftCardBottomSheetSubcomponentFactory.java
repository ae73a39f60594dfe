/*
 * Creates the injector for an AddGiftCardBottomSheet, passing down the app component and the
 * payment activity subcomponent it was built with.
 */
package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindAddGiftCardBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet;

public final class AddGiftCardBottomSheetSubcomponentFactory implements PaymentFragmentModule_BindAddGiftCardBottomSheet.AddGiftCardBottomSheetSubcomponent.Factory {
    public final AppComponent appComponent;
    public final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl;
    public AddGiftCardBottomSheetSubcomponentFactory(final AppComponent appComponent,
            final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.paymentActivitySubcomponentImpl = paymentActivitySubcomponentImpl;
    }

    /**
     * The argument is cast only to check its type and null-ness. It is not stored or passed on.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object arg0) {
        // fails fast on a null instance
        ((AddGiftCardBottomSheet)arg0).getClass();
        // A new subcomponent is created on every call. Both references come from this factory's
        // constructor, so every sheet it serves shares the same payment activity scope.
        return new AddGiftCardSubcomponent(this.appComponent, this.paymentActivitySubcomponentImpl);
    }
}
