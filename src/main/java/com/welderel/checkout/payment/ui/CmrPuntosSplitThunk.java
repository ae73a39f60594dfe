/*
 * Puts twenty-seven page actions behind a single Function0 type: each instance captures a
 * CmrPuntosSplitV2 and an index, and invoke calls the matching static method of the page with the
 * page as its only argument and returns that result unchanged. Because the result is passed
 * through as Object, the cases that return a real value, such as the getters at 6 and 12, hand it
 * straight to the caller.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks bound to a {@link CmrPuntosSplitV2} page, selected by index. */
public final class CmrPuntosSplitThunk implements Function0 {
    /**
     * Fixed at construction; 0 to 25 map to named cases and every other value, negative or too
     * large, runs onPopupAction.
     */
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    public CmrPuntosSplitThunk(CmrPuntosSplitV2 page, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.page = page;
    }

    public final Object invoke() {
        // The page is passed as an argument rather than used as a receiver, so each target is a
        // static method that reaches the page through that parameter.
        switch (this.dispatchIndex) {
            case 0: {
                return CmrPuntosSplitV2.goToCartFromCartErrorDialog(this.page);
            }
            case 1: {
                return CmrPuntosSplitV2.cancelPaymentFromInsufficientCard(this.page);
            }
            case 2: {
                return CmrPuntosSplitV2.invokeShippingCallback(this.page);
            }
            case 3: {
                return CmrPuntosSplitV2.invokeShippingCallbackOnClose(this.page);
            }
            case 4: {
                return CmrPuntosSplitV2.goToHomeFromMoveToSaveLater(this.page);
            }
            case 5: {
                return CmrPuntosSplitV2.goToCartFromPaymentIntent(this.page);
            }
            // Cases 6 and 12 call get methods and case 19 a create method; for these the Object
            // returned by invoke is the value the caller consumes.
            case 6: {
                return CmrPuntosSplitV2.getPaymentViewModelFactory(this.page);
            }
            case 7: {
                return CmrPuntosSplitV2.goToHomeFromPaymentIntent(this.page);
            }
            case 8: {
                return CmrPuntosSplitV2.goToLandingPageFromPaymentIntent(this.page);
            }
            case 9: {
                return CmrPuntosSplitV2.goToCartFromUnauthorisedLogin(this.page);
            }
            case 10: {
                return CmrPuntosSplitV2.goToCartFromUnauthorised(this.page);
            }
            case 11: {
                return CmrPuntosSplitV2.openTncLegalText(this.page);
            }
            case 12: {
                return CmrPuntosSplitV2.getCartViewModelFactory(this.page);
            }
            case 13: {
                return CmrPuntosSplitV2.goToCartFromSaveError(this.page);
            }
            case 14: {
                return CmrPuntosSplitV2.goToHomeFromSaveCardError(this.page);
            }
            case 15: {
                return CmrPuntosSplitV2.popBackFromSaveCardError(this.page);
            }
            case 16: {
                return CmrPuntosSplitV2.popBackAfterSaveCard(this.page);
            }
            case 17: {
                return CmrPuntosSplitV2.goToCartFromSaveCardError(this.page);
            }
            case 18: {
                return CmrPuntosSplitV2.goToCartFromCaptureError(this.page);
            }
            case 19: {
                return CmrPuntosSplitV2.createRandomSpanIdHeaders(this.page);
            }
            case 20: {
                return CmrPuntosSplitV2.goToHomeFromCaptureError(this.page);
            }
            case 21: {
                return CmrPuntosSplitV2.restartCaptureIntentFlow(this.page);
            }
            case 22: {
                return CmrPuntosSplitV2.deleteMultipleItemsNavigateHome(this.page);
            }
            case 23: {
                return CmrPuntosSplitV2.finishWithShippingResult(this.page);
            }
            case 24: {
                return CmrPuntosSplitV2.goToCartOnReservationClose(this.page);
            }
            case 25: {
                return CmrPuntosSplitV2.invokeShippingCallbackFromReservationAlert(this.page);
            }
            // Reached by any index other than 0 to 25.
            default: {
                return CmrPuntosSplitV2.onPopupAction(this.page);
            }
        }
    }
}
