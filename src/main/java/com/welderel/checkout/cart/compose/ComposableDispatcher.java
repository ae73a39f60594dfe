/*
 * Maps an integer kind to one of thirty composable entry points, each called with the stored
 * changedFlags plus the Composer and Integer that invoke receives. The object carries no other
 * state, so one class serves every entry point that needs nothing but the forwarded flags, and the
 * kind fixed at construction is the only difference between instances. Kinds 0 through 28 are
 * matched explicitly, and every other value, including negatives and anything from 29 up, lands on
 * the installments badge.
 */
package com.welderel.checkout.cart.compose;

import com.welderel.checkout.ocp.ui.SimRegistrationAlertViewKt;
import com.welderel.checkout.ocp.ui.compose.OcpRefundBannerKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.CmrPointsDialogKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.BottomSheetFooterViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.CheckoutBottomSheetDialogKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.OnePageStoreOptionsBottomSheetViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.PuntosIncompatibleCartListBottomSheetKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.StoreSelectionViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent.CouponViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent.ReplaceCouponViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.HeaderViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.PaymentDetailViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.PaymentPriceViewKt;
import com.welderel.checkout.onepagecheckout.shippingcomponent.DeliveryDetailKt;
import com.welderel.checkout.onepagecheckout.shippingcomponent.DeliverySlotKt;
import com.welderel.checkout.onepagecheckout.shippingcomponent.ShippingViewKt;
import com.welderel.checkout.payment.ui.bottomsheet.PseFormBottomSheetKt;
import com.welderel.checkout.payment.ui.compose.bottomsheet.DocumentDetailsViewKt;
import com.welderel.checkout.payment.ui.compose.bottomsheet.InstallmentsBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the target by number; renumbering a case silently reroutes every existing
     * construction that passes that number.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every target, ahead of the Composer.
     */
    public final int changedFlags;

    public ComposableDispatcher(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // For example, new ComposableDispatcher(5, 17).invoke(composer, 1) calls
        // HeaderViewKt.invokePreviewHeaderView(5, composer, 1), while a kind of 29, 30 or -1
        // reaches the default branch instead.
        switch (this.kind) {
            // Kinds 0 to 4 call functions that are referenced without an import and so live in
            // this same package; the later cases call into the other checkout packages imported
            // above.
            case 0:
                // Each branch casts the second argument to Integer, so a non-Integer value throws
                // ClassCastException before any target runs.
                return BottomSheetShippingOptionKt.recomposePreviewShippingBottomSheet(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return DeliveryTypeViewKt.deliveryTypePreviewContent(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                return PromotionsBottomSheetKt.recomposePreviewPromotionsBottomSheet(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 3:
                return WarrantyBottomSheetKt.renderTitle(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 4:
                return YapeBannerKt.invokePreviewShowYapeBanner(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kinds 5 and 6 both go to SimRegistrationAlertViewKt but to two different functions,
            // so the two numbers are not interchangeable.
            case 5:
                return SimRegistrationAlertViewKt.invokeSimRegistrationAlertView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 6:
                return SimRegistrationAlertViewKt.invokeShowSimRegistrationAlertView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 7:
                return OcpRefundBannerKt.invokePreviewOcpRefundBanner(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kind 8 is the only entry here into CmrPointsDialogKt; ActionPairContent reaches
            // another function of that class with two callbacks.
            case 8:
                return CmrPointsDialogKt.invokePreviewCmrPointsDialog(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kinds 9 to 13 each target a different class under the onepagecheckout bottomsheet
            // package.
            case 9:
                return BottomSheetFooterViewKt.previewBottomSheetFooterView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 10:
                return CheckoutBottomSheetDialogKt.showCheckoutBottomSheetDialog(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 11:
                return OnePageStoreOptionsBottomSheetViewKt.RestartShowOnePageStoreOptionsBottomSheet(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 12:
                return PuntosIncompatibleCartListBottomSheetKt.recomposePreviewPuntosIncompatibleCartList(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 13:
                return StoreSelectionViewKt.restartShowStoreSelectionView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kinds 14 and 15 share CouponViewKt, while 16 uses the separate ReplaceCouponViewKt.
            case 14:
                return CouponViewKt.invokePreviewEnabledCouponView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 15:
                return CouponViewKt.invokePreviewDisabledCouponView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 16:
                return ReplaceCouponViewKt.invokePreviewReplaceCouponTextView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 17:
                return HeaderViewKt.invokePreviewHeaderView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 18:
                return PaymentDetailViewKt.invokePreviewPaymentDetailView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 19:
                return PaymentPriceViewKt.invokePreviewPaymentPriceView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kinds 20 to 22 all call DeliveryDetailKt, each a different function.
            case 20:
                return DeliveryDetailKt.restartShowDeliveryCostView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 21:
                return DeliveryDetailKt.restartShowDeliveryDetail(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 22:
                return DeliveryDetailKt.restartShowOtherPersonPickupLinkView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 23:
                return DeliverySlotKt.recomposePreviewDeliverySlot(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 24:
                return ShippingViewKt.recomposePreviewShippingView(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kinds 25 to 27 share PseFormBottomSheetKt.
            case 25:
                return PseFormBottomSheetKt.invokePreviewFlexDD(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 26:
                return PseFormBottomSheetKt.invokePreviewPseForm(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 27:
                return PseFormBottomSheetKt.invokePreviewRequirementItems(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 28:
                return DocumentDetailsViewKt.invokeShowDocumentDetails(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Any unlisted kind runs this branch, so a mistyped kind renders the installments
            // badge instead of raising an error at the switch.
            default:
                return InstallmentsBottomSheetKt.WithoutInterestBadgeLambda(this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
