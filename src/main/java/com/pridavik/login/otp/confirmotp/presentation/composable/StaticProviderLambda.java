/*
 * Turns thirty argument-free static calls into Function0 instances that capture no state, so they
 * can be passed wherever a no-argument function is expected. The constructor stores only the
 * selector. invoke switches on it and returns whatever the chosen static method returns. The
 * targets span the colour, dimension and typography theme files, the two base fragment classes,
 * the cart fragment and view model, the alert helper, the tooltip and the invoice form.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable;

import com.welderel.base.views.base.compose.theme.FAColorKt;
import com.welderel.base.views.base.compose.theme.FADimensionKt;
import com.welderel.base.views.base.compose.theme.FATypographyKt;
import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.base.BaseMvvmFragmentCompose;
import com.welderel.checkout.base.compose.tooltip.ShowToolTipKt;
import com.welderel.checkout.cart.CartFragmentCC;
import com.welderel.checkout.cart.CartViewModel;
import com.welderel.checkout.cart.util.AlertHelperKt;
import com.welderel.checkout.payment.ui.compose.invoice.InvoiceFormDetailsKt;

import kotlin.jvm.functions.Function0;

public final class StaticProviderLambda implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;

    /**
     * Values 0 to 28 choose a named case; any other int, negatives included, falls through to the
     * default.
     */
    public StaticProviderLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The chosen method is called anew on every invoke, so a provider built from selector 3, 4
        // or 5 returns what those methods produce at that moment.
        switch (selector) {
            case 0: return CloseViewKt.onContinueWithoutLoginDismissed();
            case 1: return ConfirmLoginViewKt.emptyAction();
            case 2: return VerificationMethodViewKt.emptyAction();
            case 3: return FAColorKt.currentColors();
            case 4: return FADimensionKt.defaultDimension();
            case 5: return FATypographyKt.createDefaultTypography();
            // Cases 6 to 18 all target the two base fragment classes, and since invoke returns
            // Object, a shifted selector there swaps one default for another without a type error.
            case 6: return BaseMvvmFragmentCC.showAndesRedirectionNoOp();
            case 7: return BaseMvvmFragmentCC.loginSuccessNoOp();
            case 8: return BaseMvvmFragmentCC.loginClosedNoOp();
            case 9: return BaseMvvmFragmentCC.loginAndContinueUnitOne();
            case 10: return BaseMvvmFragmentCC.loginAndContinueUnitTwo();
            case 11: return BaseMvvmFragmentCC.unitNoOpStartForResult();
            case 12: return BaseMvvmFragmentCC.startForResultNoOp();
            case 13: return BaseMvvmFragmentCompose.defaultLoginAndContinueSuccess();
            case 14: return BaseMvvmFragmentCompose.defaultLoginAndContinueClosed();
            case 15: return BaseMvvmFragmentCompose.defaultStartResultCallback();
            case 16: return BaseMvvmFragmentCompose.defaultStartResultAction();
            case 17: return BaseMvvmFragmentCompose.defaultLoginSuccessCallback();
            case 18: return BaseMvvmFragmentCompose.defaultLoginClosedCallback();
            case 19: return ShowToolTipKt.unitAction();
            case 20: return CartFragmentCC.showDeliveryTypeChangeAlert();
            case 21: return CartFragmentCC.deleteMultipleItemsCallback();
            case 22: return CartFragmentCC.saveUserAddressAsRegionComuna2();
            case 23: return CartViewModel.runRebuildVisibleItems();
            case 24: return AlertHelperKt.returnUnitPaymentReservation();
            case 25: return AlertHelperKt.promiseIdExpiryNoop();
            case 26: return AlertHelperKt.returnUnitShippingError();
            case 27: return AlertHelperKt.returnUnitShippingRetry();
            case 28: return InvoiceFormDetailsKt.previewOpenInvoiceForm();
            // Reached by 29 and by every value outside 0 to 28.
            default: return InvoiceFormDetailsKt.previewDeleteInvoice();
        }
    }
}
