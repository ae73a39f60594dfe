/*
 * Adapts a zero-argument call to a Function0 whose behavior is fixed by the index passed at
 * construction. invoke maps that index to one of 28 static methods spread over the address,
 * tooltip, checkout, card, product, promotion and zone classes, or to one of two constant values.
 * The index is the only state and is final. Callers must pass the index that matches the method
 * they want, because the mapping is positional and nothing checks it.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation.composable;

import com.solvelia.addressv2.tooltip.composable.CreateToolTipKt;
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2;
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorViewModel;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2;
import com.solvelia.ui.productdescription.ProductDescriptionViewModel;
import com.solvelia.widget.promotionview.PromotionTagsViewModel;
import com.belnefen.zone.ZoneSelectionViewModel;

import constants.ComposeConstantB;
import constants.ComposeConstantE;

import kotlin.jvm.functions.Function0;

// Runs one of several static lambdas, chosen by index
public final class ComposableDispatcher implements Function0 {
    @Override
    public final Object invoke() {
        // 0 to 2 call AddressOutOfCoverageBottomsheetKt and 3 to 8 call
        // SheetContentForOutofCoverageKt. 9 calls CreateToolTipKt, 10 to 16 call
        // CheckoutFragmentV2, 17 calls ConfirmCODAmountViewModel and 18 calls
        // AutocompleteActivity. 19 to 21 call GeoCodeErrorViewModel, 22 and 23 call
        // MyCardsFragmentV2, 24 and 25 call ProductDescriptionViewModel, 26 calls
        // PromotionTagsViewModel and 27 calls ZoneSelectionViewModel. Renumbering any case changes
        // what every caller holding that index gets.
        switch (this.index) {
            case 0:
                return AddressOutOfCoverageBottomsheetKt.RenderAddressBottomSheet$lambda$1$lambda$0();
            case 1:
                return AddressOutOfCoverageBottomsheetKt.RenderAddressBottomSheet$lambda$3$lambda$2();
            case 2:
                return AddressOutOfCoverageBottomsheetKt.RenderAddressBottomSheet$lambda$5$lambda$4();
            case 3:
                return SheetContentForOutofCoverageKt.SheetContentForOutofCoverage$lambda$1$lambda$0();
            case 4:
                return SheetContentForOutofCoverageKt.SheetContentForOutofCoverage$lambda$13$lambda$12();
            case 5:
                return SheetContentForOutofCoverageKt.SheetContentForOutofCoverage$lambda$4$lambda$3();
            case 6:
                return SheetContentForOutofCoverageKt.SheetContentForOutofCoverage$lambda$6$lambda$5();
            case 7:
                return SheetContentForOutofCoverageKt.SheetContentForOutofCoverage$lambda$8$lambda$7();
            case 8:
                return SheetContentForOutofCoverageKt.SheetContentForOutofCoverage$lambda$10$lambda$9();
            case 9:
                return CreateToolTipKt.CreateToolTip$lambda$8$lambda$7();
            case 10:
                return CheckoutFragmentV2.showExpressTimeSlotBottomSheet$lambda$0();
            case 11:
                return CheckoutFragmentV2.showNoTimeSlotBottomSheet$lambda$1();
            case 12:
                return CheckoutFragmentV2.showNoDeliveryBottomSheet$lambda$2();
            case 13:
                return CheckoutFragmentV2.showNoTimeSlots$lambda$5();
            case 14:
                return CheckoutFragmentV2.showExpressNoDeliveryFragment$lambda$7();
            case 15:
                return CheckoutFragmentV2.showDeliveryWindowBottomSheet$lambda$8();
            case 16:
                return CheckoutFragmentV2.showPaymentMethodFailureFragment$lambda$10();
            case 17:
                return ConfirmCODAmountViewModel.processNumber$lambda$0();
            case 18:
                return AutocompleteActivity.initAutocomplete$lambda$0();
            case 19:
                return GeoCodeErrorViewModel.severalTries$lambda$0();
            case 20:
                return GeoCodeErrorViewModel.severalTries$lambda$1();
            case 21:
                return GeoCodeErrorViewModel.severalTries$lambda$2();
            case 22:
                return MyCardsFragmentV2.showLimitCardsBottomSheet$lambda$0();
            case 23:
                return MyCardsFragmentV2.showCustomBottomSheet$lambda$1();
            case 24:
                return ProductDescriptionViewModel.handleSuccess$lambda$24$lambda$23$lambda$11();
            case 25:
                return ProductDescriptionViewModel.handleSuccess$lambda$31$lambda$30$lambda$25();
            case 26:
                return PromotionTagsViewModel.tagsListResponse$lambda$9();
            case 27:
                return ZoneSelectionViewModel.setPopUpState$lambda$40$lambda$39();
            // Case 28 calls no method and returns ComposeConstantB.VALUE as is.
            case 28:
                return ComposeConstantB.VALUE;
            // Returns ComposeConstantE.VALUE for index 29 and for any index outside 0 to 28,
            // including negatives, so an unexpected index is never reported.
            default:
                return ComposeConstantE.VALUE;
        }
    }

    /**
     * Set once in the constructor and never changed; it alone decides what invoke does.
     */
    public final int index;

    public ComposableDispatcher(int index) {
        this.index = index;
    }
}
