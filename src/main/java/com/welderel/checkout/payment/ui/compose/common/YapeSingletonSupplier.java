/*
 * Maps a stored index to one zero-argument static callback and returns its result: first the
 * onCancel and onConfirm methods of the YapeKt holders $1 to $3, then dialog onClick and onDismiss
 * handlers, then named static methods of FavCardUIKt, IncompatibleInstallmentsPromoDialogKt,
 * PayAtAgencyIncompatibleCartDialogKt and PayAtAgencyKt.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;

public final class YapeSingletonSupplier implements Function0 {
    // Selects which lambda body runs.
    public final int variant;

    public YapeSingletonSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Within indexes 0 to 5, even indexes call onCancel and odd ones onConfirm, one holder per
        // pair.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$YapeKt$1.onCancel();
            case 1:
                return ComposableSingletons$YapeKt$1.onConfirm();
            case 2:
                return ComposableSingletons$YapeKt$2.onCancel();
            case 3:
                return ComposableSingletons$YapeKt$2.onConfirm();
            case 4:
                return ComposableSingletons$YapeKt$3.onCancel();
            case 5:
                return ComposableSingletons$YapeKt$3.onConfirm();
            // 6 to 9 reach the TokenizationErrorDialog, YapeErrorDialog and Yape lambda holders;
            // 10 onward reach static methods of the named files.
            case 6:
                return TokenizationErrorDialogKt$TokenizationErrorDialog$2.onClick();
            case 7:
                return YapeErrorDialogKt$YapeErrorDialog$1$1.onClick();
            case 8:
                return YapeKt$Yape$3$1.onDismiss();
            case 9:
                return YapeKt$Yape$3$1.onClick();
            case 10:
                return FavCardUIKt.showFavCardUIEnabledAction();
            case 11:
                return IncompatibleInstallmentsPromoDialogKt.ignorePreviewClose();
            case 12:
                return IncompatibleInstallmentsPromoDialogKt.ignorePreviewGoToBag();
            case 13:
                return IncompatibleInstallmentsPromoDialogKt.ignorePreviewContinue();
            case 14:
                return PayAtAgencyIncompatibleCartDialogKt.runNoOpPreviewDismissAction();
            case 15:
                return PayAtAgencyIncompatibleCartDialogKt.runNoOpPreviewAction();
            case 16:
                return PayAtAgencyKt.disabledCardNoOp();
            case 17:
                return PayAtAgencyKt.selectedCardNoOp();
            case 18:
                return PayAtAgencyKt.selectedOptionNoOp();
            case 19:
                return PayAtAgencyKt.pagoNotSelectedCardNoOp();
            case 20:
                return PayAtAgencyKt.pagoNotSelectedOptionNoOp();
            // Reached by 21 and by any unlisted int, so an out-of-range index still runs
            // PayAtAgencyKt.disabledOptionNoOp.
            default:
                return PayAtAgencyKt.disabledOptionNoOp();
        }
    }
}
