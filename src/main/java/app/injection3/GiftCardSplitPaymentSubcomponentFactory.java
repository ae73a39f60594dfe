/*
 * Creates a GiftCardSplitPaymentSubcomponent for the gift-card split payment fragment. It passes
 * on the app-wide component and the payment activity subcomponent it was built with, and creates
 * no per-fragment module.
 */
package app.injection3;

import static dagger.internal.Preconditions.checkNotNull;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2;
import com.welderel.checkout.payment.ui.split.GiftCardSplitPaymentFragmentV2;

public final class GiftCardSplitPaymentSubcomponentFactory
        implements
        PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2.GiftCardSplitPaymentFragmentV2Subcomponent.Factory {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl parent;

    public GiftCardSplitPaymentSubcomponentFactory(
            AppComponent appComponent, PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
        this.component = appComponent;
        this.parent = paymentActivitySubcomponentImpl;
    }

    @Override
    public PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2.GiftCardSplitPaymentFragmentV2Subcomponent create(
            Object instance) {
        // A null instance fails here with NullPointerException. The instance is only checked, not
        // stored.
        checkNotNull(instance);
        return new GiftCardSplitPaymentSubcomponent(component, parent);
    }
}
