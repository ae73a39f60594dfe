/*
 * Turns a fragment plus an integer kind into a no-argument callback that forwards to one of 30
 * fragment-bound targets. The targets cover navigation, cancel and retry paths for the orders and
 * orders-resume results, dialog button actions and a view-model factory. Because kind and fragment
 * are final, one instance runs the same target on every call. The target's return value is handed
 * back unchanged as the callback's result.
 */
package com.welderel.checkout.payment.ui.split;

import kotlin.jvm.functions.Function0;

public final class FragmentLookup implements Function0 {
    // Selects which handler invoke dispatches to
    public final int kind;

    /**
     * Passed as the only argument to every target. Holding the callback keeps this fragment
     * reachable for as long as the callback itself is held.
     */
    public final GiftCardSplitPaymentFragmentV2 fragment;

    public FragmentLookup(GiftCardSplitPaymentFragmentV2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 through 4 go to the observeOrdersApi handlers: cart navigation, home
            // navigation and three cancel-payment variants (alert, retry, dismiss).
            case 0:
                return GiftCardSplitPaymentFragmentV2$observeOrdersApi$1$1$1.onNavigateToCart(this.fragment);
            case 1:
                return GiftCardSplitPaymentFragmentV2$observeOrdersApi$1$1$1.onNavigateToHome(this.fragment);
            case 2:
                return GiftCardSplitPaymentFragmentV2$observeOrdersApi$1$1$1.onCancelPaymentOnAlert(this.fragment);
            case 3:
                return GiftCardSplitPaymentFragmentV2$observeOrdersApi$1$1$1.onCancelPaymentOnRetry(this.fragment);
            case 4:
                return GiftCardSplitPaymentFragmentV2$observeOrdersApi$1$1$1.onCancelPaymentOnDismiss(this.fragment);
            // Kinds 5 through 9 go to the observeOrdersResumeApi handlers. The numbers must stay
            // in step with the code that constructs these callbacks, because a renumbered case
            // runs a different target without any error.
            case 5:
                return GiftCardSplitPaymentFragmentV2$observeOrdersResumeApi$1$1$1.navigateToCartAction(this.fragment);
            case 6:
                return GiftCardSplitPaymentFragmentV2$observeOrdersResumeApi$1$1$1.navigateToHomeAction(this.fragment);
            case 7:
                return GiftCardSplitPaymentFragmentV2$observeOrdersResumeApi$1$1$1.cancelCreateOrderTransactionOnError(this.fragment);
            case 8:
                return GiftCardSplitPaymentFragmentV2$observeOrdersResumeApi$1$1$1.cancelCreateOrderTransactionOnRetry(this.fragment);
            case 9:
                return GiftCardSplitPaymentFragmentV2$observeOrdersResumeApi$1$1$1.cancelCreateOrderFromCartRetry(this.fragment);
            // Kinds 10 through 16 go to the onViewCreated$1$1 actions, one per button or dismissal
            // of the view set up there.
            case 10:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onCloseAction(this.fragment);
            case 11:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onConfirmAction(this.fragment);
            case 12:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onCancelAction(this.fragment);
            case 13:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onRetryAction(this.fragment);
            case 14:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onDismissAction(this.fragment);
            case 15:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onPrimaryAction(this.fragment);
            case 16:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onSecondaryAction(this.fragment);
            // Kind 17 reaches the single handler nested deepest under onViewCreated. Kinds 18 to
            // 21 are two positive/negative pairs from two separate handler groups.
            case 17:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1$1$1$1$3$1$2.onClickAction(this.fragment);
            case 18:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$11$1.onPositiveAction(this.fragment);
            case 19:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$11$1.onNegativeAction(this.fragment);
            case 20:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$6$1.onPositiveAction(this.fragment);
            case 21:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$6$1.onNegativeAction(this.fragment);
            // Kinds 22 through 26 go to onViewCreated$7$1: three retry variants, going home, and
            // finishing the activity with a result.
            case 22:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$7$1.retryLastPaymentEventAlt(this.fragment);
            case 23:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$7$1.retryLastPaymentEvent(this.fragment);
            case 24:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$7$1.goToHome(this.fragment);
            case 25:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$7$1.finishActivityWithResult(this.fragment);
            case 26:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$7$1.retryLastPaymentEventFromError(this.fragment);
            // Kinds 27 and 28 call static methods directly on the fragment class rather than on a
            // handler group.
            case 27:
                return GiftCardSplitPaymentFragmentV2.navigateUpAfterSaveCardError(this.fragment);
            case 28:
                return GiftCardSplitPaymentFragmentV2.navigateHomeAfterMoveError(this.fragment);
        }
        // Any kind outside 0 to 28, for example 29 or -1, lands here and returns the payment
        // view-model factory. A mistyped kind therefore yields a factory instead of failing.
        return GiftCardSplitPaymentFragmentV2.paymentViewModelFactory(this.fragment);

    }
}
