/*
 * Defers the page's reaction to a failed orders call until invoke: an instance captures an error
 * state, the page and an index, and invoke passes the state and the page to one of twelve handlers
 * and returns that handler's result. Cases 0 to 5 reach one helper class and cases 6 onward
 * another, so the index alone chooses both the helper class and the handler within it.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.payment.viewstate.PaymentsResponseState;

import kotlin.jvm.functions.Function0;

/** Zero-argument error callbacks that capture an error state and the page, selected by index. */
public final class PaymentsErrorThunk implements Function0 {
    public final int dispatchIndex;

    /**
     * Declared as the general PaymentsResponseState, but the sole constructor accepts only the
     * Error subtype, so the stored state is always an Error or null.
     */
    public final PaymentsResponseState state;

    public final CmrPuntosSplitV2 page;

    /**
     * Arguments come in the order state, page, index, the same order in which invoke forwards
     * state and page.
     */
    public PaymentsErrorThunk(PaymentsResponseState.Error state, CmrPuntosSplitV2 page, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.state = state;
        this.page = page;
    }

    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.retryOrCancelOrderFromCallback(this.state, this.page);
            }
            case 1: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.retryOrCancelOrder(this.state, this.page);
            }
            case 2: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.retryOrCancelOnErrorD(this.state, this.page);
            }
            case 3: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.retryOrCancelOnErrorB(this.state, this.page);
            }
            case 4: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.retryOrCancelOnErrorC(this.state, this.page);
            }
            case 5: {
                return CmrPuntosSplitV2$observeOrdersApi$1$1$1.retryOrCancelOnErrorA(this.state, this.page);
            }
            case 6: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.retryOrCancelPayment(this.state, this.page);
            }
            case 7: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.retryOrCancelPaymentAlt(this.state, this.page);
            }
            case 8: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.handleCreateOrderFailureSwitch(this.state, this.page);
            }
            case 9: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.handleCreateOrderFailure(this.state, this.page);
            }
            case 10: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.handleCreateOrderFailureDefault(this.state, this.page);
            }
            // Any index outside 0 to 10, including negative ones, runs
            // handleCreateOrderFailureLegacy.
            default: {
                return CmrPuntosSplitV2$observeOrdersResumeApi$1$1$1.handleCreateOrderFailureLegacy(this.state, this.page);
            }
        }
    }
}
