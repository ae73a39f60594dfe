/*
 * Gathers thirty zero-argument actions from the add-card, CmrPuntosSplitV2 and payment-options
 * screens behind one Function0 class. The only field is the index, so two instances with equal
 * indices behave identically, and invoke just calls the static method that index names and returns
 * its result.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callbacks of the payment screens that capture nothing,
 * selected by index.
 */
public final class PaymentUiThunk implements Function0 {
    /**
     * The sole state; values 0 to 28 select a named case and anything else the default branch.
     */
    public final int dispatchIndex;

    public PaymentUiThunk(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    public final Object invoke() {
        switch (this.dispatchIndex) {
            // Cases 0 to 2 reach add-card helpers: a dismiss and confirm pair from one class and a
            // dismiss from another.
            case 0: {
                return AddCardFragment$onViewCreated$4$1.onDismiss();
            }
            case 1: {
                return AddCardFragment$onViewCreated$4$1.onConfirm();
            }
            case 2: {
                return AddCardFragment$onViewCreated$5$1.onDismiss();
            }
            // Cases 3 to 10 reach CmrPuntosSplitV2 helpers; where one class has both dismiss and
            // confirm they sit on adjacent indices, as at 7 and 8 or 9 and 10.
            case 3: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$1.onDismiss();
            }
            case 4: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$2.onDismiss();
            }
            case 5: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$3.onDismiss();
            }
            case 6: {
                return CmrPuntosSplitV2$onViewCreated$1$2$1.onDismiss();
            }
            case 7: {
                return CmrPuntosSplitV2$onViewCreated$4$1.onDismiss();
            }
            case 8: {
                return CmrPuntosSplitV2$onViewCreated$4$1.onConfirm();
            }
            case 9: {
                return CmrPuntosSplitV2$onViewCreated$9$1.onDismiss();
            }
            case 10: {
                return CmrPuntosSplitV2$onViewCreated$9$1.onConfirm();
            }
            // Cases 11 to 22 all call methods of a single PaymentOptionsListFragmentV2 helper
            // class, twelve in all.
            case 11: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onDismiss();
            }
            case 12: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onConfirm();
            }
            case 13: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onCancel();
            }
            case 14: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onClose();
            }
            case 15: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onBack();
            }
            case 16: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onRetry();
            }
            case 17: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onAccept();
            }
            case 18: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onDecline();
            }
            case 19: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onExpand();
            }
            case 20: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onCollapse();
            }
            case 21: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onHelpClick();
            }
            case 22: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onTermsClick();
            }
            // From case 23 on, each entry calls a different helper class, with dismiss before
            // confirm where both exist, as at 25 and 26 or 27 and 28.
            case 23: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$7.onDismiss();
            }
            case 24: {
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$6$1.onDismiss();
            }
            case 25: {
                return PaymentOptionsListFragmentV2$onViewCreated$13$1.onDismiss();
            }
            case 26: {
                return PaymentOptionsListFragmentV2$onViewCreated$13$1.onConfirm();
            }
            case 27: {
                return PaymentOptionsListFragmentV2$onViewCreated$14$1.onDismiss();
            }
            case 28: {
                return PaymentOptionsListFragmentV2$onViewCreated$14$1.onConfirm();
            }
            // Any index outside 0 to 28 runs this dismiss action.
            default: {
                return PaymentOptionsListFragmentV2$onViewCreated$16$1.onDismiss();
            }
        }
    }
}
