/*
 * Binds a fragment to one of 24 static methods on GiftCardSplitPaymentFragmentV2, chosen by a
 * fixed kind, and exposes it as a no-argument callback. Most targets are named for navigating to
 * cart, home, shipping or up after an error, alert or popup, or for retrying a payment-intent or
 * delete step. Kind 0 instead returns the cart view-model factory.
 */
package com.welderel.checkout.payment.ui.split;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final GiftCardSplitPaymentFragmentV2 fragment;

    public FragmentSupplier(GiftCardSplitPaymentFragmentV2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only target here named as a factory. Every case passes the
                // fragment as its sole argument and returns whatever the target returns.
                return GiftCardSplitPaymentFragmentV2.cartViewModelFactory(this.fragment);
            case 1:
                return GiftCardSplitPaymentFragmentV2.finishActivityWithResult(this.fragment);
            // Kinds 2 through 6 are named for the delete-multiple and capture-intent error paths.
            // Kind 6 restarts the capture-intent flow rather than navigating.
            case 2:
                return GiftCardSplitPaymentFragmentV2.navigateHomeAfterDeleteMultipleError(this.fragment);
            case 3:
                return GiftCardSplitPaymentFragmentV2.navigateToCartAfterCaptureError(this.fragment);
            case 4:
                return GiftCardSplitPaymentFragmentV2.navigateHomeAfterCaptureError(this.fragment);
            case 5:
                return GiftCardSplitPaymentFragmentV2.invokeShippingAfterPopupError(this.fragment);
            case 6:
                return GiftCardSplitPaymentFragmentV2.restartCaptureIntentFlow(this.fragment);
            // Kinds 7 through 11 are named for leaving an alert or popup, toward the cart or
            // toward shipping.
            case 7:
                return GiftCardSplitPaymentFragmentV2.navigateToCartAfterAlert(this.fragment);
            case 8:
                return GiftCardSplitPaymentFragmentV2.navigateToCartFromPopup(this.fragment);
            case 9:
                return GiftCardSplitPaymentFragmentV2.invokeShippingAfterAlert(this.fragment);
            case 10:
                return GiftCardSplitPaymentFragmentV2.navigateShippingAfterAlert(this.fragment);
            case 11:
                return GiftCardSplitPaymentFragmentV2.invokeShippingFromPopup(this.fragment);
            // Kinds 12 through 16 are named for the delete flow, and kinds 17 and 18 for
            // authorisation failures.
            case 12:
                return GiftCardSplitPaymentFragmentV2.navigateToCartAfterDeleteError(this.fragment);
            case 13:
                return GiftCardSplitPaymentFragmentV2.invokeShippingFromAlertDelete(this.fragment);
            case 14:
                return GiftCardSplitPaymentFragmentV2.navigateToHomeAfterDeleteError(this.fragment);
            case 15:
                return GiftCardSplitPaymentFragmentV2.retryDeletePaymentIntent(this.fragment);
            case 16:
                return GiftCardSplitPaymentFragmentV2.clearIntentAndNavigateUpAfterDelete(this.fragment);
            case 17:
                return GiftCardSplitPaymentFragmentV2.navigateToCartAfterAuthError(this.fragment);
            case 18:
                return GiftCardSplitPaymentFragmentV2.navigateToCartAfterUnauthorised(this.fragment);
            // Kind 19 opens the legal terms text, and kinds 20 through 22 leave the save-error
            // path toward the cart, home or up.
            case 19:
                return GiftCardSplitPaymentFragmentV2.openTermsLegalText(this.fragment);
            case 20:
                return GiftCardSplitPaymentFragmentV2.navigateToCartAfterSaveError(this.fragment);
            case 21:
                return GiftCardSplitPaymentFragmentV2.navigateHomeAfterSaveError(this.fragment);
            case 22:
                return GiftCardSplitPaymentFragmentV2.navigateUpAfterSaveError(this.fragment);
        }
        // Kind 23, and any value outside 0 to 22 such as -1, falls through to
        // navigateUpAfterSaveCardDone.
        return GiftCardSplitPaymentFragmentV2.navigateUpAfterSaveCardDone(this.fragment);

    }
}
