/*
 * Turns a stored index into a call to one zero-argument static callback on a ComposableSingletons
 * holder and returns that call's result. After its first three entries it covers the GiftCardKt
 * holders, then the PseKt holders $1 to $3, and ends with TokenizationErrorDialogKt $1. The
 * instance keeps no state beyond the index, so its behavior is fixed at construction.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

public final class GiftCardSingletonSupplier implements Function0 {
    // Selects which singleton lambda body runs.
    public final int variant;

    public GiftCardSingletonSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Every index maps to exactly one target and each case returns at once; changing a case
        // number retargets every instance built with that number.
        switch (this.variant) {
            // 0 to 2 complete the WelderelDebitCard 5 group begun in
            // ExternalDebitSingletonSupplier.
            case 0:
                return ComposableSingletons$WelderelDebitCardKt$5.onSelect();
            case 1:
                return ComposableSingletons$WelderelDebitCardKt$5.onClick();
            case 2:
                return ComposableSingletons$WelderelDebitCardKt$5.onConfirm();
            // The GiftCardKt holders are not contiguous: $1 and $5 contribute onClick only, then
            // $6 and $8 to $11 contribute three methods each, in varying order.
            case 3:
                return ComposableSingletons$GiftCardKt$1.onClick();
            case 4:
                return ComposableSingletons$GiftCardKt$5.onClick();
            case 5:
                return ComposableSingletons$GiftCardKt$6.onDismiss();
            case 6:
                return ComposableSingletons$GiftCardKt$6.onConfirm();
            case 7:
                return ComposableSingletons$GiftCardKt$6.onClick();
            case 8:
                return ComposableSingletons$GiftCardKt$8.onConfirm();
            case 9:
                return ComposableSingletons$GiftCardKt$8.onClick();
            case 10:
                return ComposableSingletons$GiftCardKt$8.onDismiss();
            case 11:
                return ComposableSingletons$GiftCardKt$9.onDismiss();
            case 12:
                return ComposableSingletons$GiftCardKt$9.onConfirm();
            case 13:
                return ComposableSingletons$GiftCardKt$9.onClick();
            case 14:
                return ComposableSingletons$GiftCardKt$10.onConfirm();
            case 15:
                return ComposableSingletons$GiftCardKt$10.onDismiss();
            case 16:
                return ComposableSingletons$GiftCardKt$10.onClick();
            case 17:
                return ComposableSingletons$GiftCardKt$11.onClick();
            case 18:
                return ComposableSingletons$GiftCardKt$11.onDismiss();
            case 19:
                return ComposableSingletons$GiftCardKt$11.onConfirm();
            // 20 to 28 cover the PseKt holders, three methods per holder.
            case 20:
                return ComposableSingletons$PseKt$1.onConfirm();
            case 21:
                return ComposableSingletons$PseKt$1.onClick();
            case 22:
                return ComposableSingletons$PseKt$1.onDismiss();
            case 23:
                return ComposableSingletons$PseKt$2.onDismiss();
            case 24:
                return ComposableSingletons$PseKt$2.onClick();
            case 25:
                return ComposableSingletons$PseKt$2.onConfirm();
            case 26:
                return ComposableSingletons$PseKt$3.onConfirm();
            case 27:
                return ComposableSingletons$PseKt$3.onClick();
            case 28:
                return ComposableSingletons$PseKt$3.onDismiss();
            // Reached by 29 and by any int not listed above, negative ones included.
            default:
                return ComposableSingletons$TokenizationErrorDialogKt$1.onClick();
        }
    }
}
