/*
 * Puts thirty zero-argument actions of the CmrPuntosSplitV2 page behind one Function0 type: the
 * constructor records the page and an index, and invoke passes the page to the handler the index
 * names and returns whatever that handler returns. Indices 0 to 22 reach methods of nested helper
 * classes, and 23 onward reach static methods of the page itself. The index is final, so one
 * instance always runs the same action.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks of the page's nested lambdas, bound to the page and selected by index. */
public final class CmrPuntosSplitDeferredThunk implements Function0 {
    /**
     * Values 0 to 28 pick a specific case; every other value, including negatives, reaches the
     * handler in the default branch.
     */
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    public CmrPuntosSplitDeferredThunk(CmrPuntosSplitV2 page, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.page = page;
    }

    public final Object invoke() {
        switch (this.dispatchIndex) {
            // Cases 0 and 1 reach one helper class and cases 2 and 3 another; each receives only
            // the page.
            case 0: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.resetCouponRedemption(this.page);
            }
            case 1: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.resetCouponRedemptionCallback(this.page);
            }
            case 2: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.onCouponRedemptionAlertDismiss(this.page);
            }
            case 3: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.onCouponRedemptionAlertRemove(this.page);
            }
            // Cases 4 to 9 share one helper class and differ only in which of its six methods
            // runs.
            case 4: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onCloseClick(this.page);
            }
            case 5: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onBackClick(this.page);
            }
            case 6: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onContinueClick(this.page);
            }
            case 7: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onRetryClick(this.page);
            }
            case 8: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onHelpClick(this.page);
            }
            case 9: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onCancelClick(this.page);
            }
            // Cases 10 to 13 reach four separate helper classes, one method each.
            case 10: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$1.resetSaveForLaterFlag(this.page);
            }
            case 11: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$3.onClick(this.page);
            }
            case 12: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$4.onClick(this.page);
            }
            case 13: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$5.deletePaymentIntentMethodsAction(this.page);
            }
            // Cases 14 to 22 come from three helper classes: two methods from the first, two from
            // the second and five from the third.
            case 14: {
                return CmrPuntosSplitV2$onViewCreated$10$1.cancelCommitTransaction(this.page);
            }
            case 15: {
                return CmrPuntosSplitV2$onViewCreated$10$1.cancelCommitTransactionRetry(this.page);
            }
            case 16: {
                return CmrPuntosSplitV2$onViewCreated$11$1.navigateToShipping(this.page);
            }
            case 17: {
                return CmrPuntosSplitV2$onViewCreated$11$1.onBackPressedAction(this.page);
            }
            case 18: {
                return CmrPuntosSplitV2$onViewCreated$7$1.retryLastEventOnNetworkError(this.page);
            }
            case 19: {
                return CmrPuntosSplitV2$onViewCreated$7$1.retryLastEventOnRetry(this.page);
            }
            case 20: {
                return CmrPuntosSplitV2$onViewCreated$7$1.navigateToHomeAction(this.page);
            }
            case 21: {
                return CmrPuntosSplitV2$onViewCreated$7$1.finishWithResultCode(this.page);
            }
            case 22: {
                return CmrPuntosSplitV2$onViewCreated$7$1.retryLastEventOnSaveError(this.page);
            }
            // From case 23 on, the handlers are static methods of the page class itself.
            case 23: {
                return CmrPuntosSplitV2.goToCartFromCartError(this.page);
            }
            case 24: {
                return CmrPuntosSplitV2.goToShippingFromReservation(this.page);
            }
            case 25: {
                return CmrPuntosSplitV2.goToCartFromReservationAlert(this.page);
            }
            case 26: {
                return CmrPuntosSplitV2.invokeShippingCallbackFromPopup(this.page);
            }
            case 27: {
                return CmrPuntosSplitV2.invokeShippingCallbackFromDialog(this.page);
            }
            case 28: {
                return CmrPuntosSplitV2.invokeShippingCallbackFromAlert(this.page);
            }
            // Any index outside 0 to 28 lands here, for example 30 or -1 both run
            // invokeShippingCallbackOnAccept.
            default: {
                return CmrPuntosSplitV2.invokeShippingCallbackOnAccept(this.page);
            }
        }
    }
}
