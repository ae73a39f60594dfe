/*
 * Routes one argument to one of thirty static callbacks, picked by the index fixed at
 * construction, so a single Function1 class can be handed to observers and composables across
 * checkout, address, cart, registration, promotion and zone code. invoke casts the argument to the
 * type its chosen target takes and returns that target's result unchanged. The class holds no
 * state besides the index and does no work of its own. Indexes 20 and 21 are the only ones that
 * call nothing and yield Unit.
 */
package com.welderel.checkout.payment.ui.compose.coachmark;

import O0.d_2;

import io.reactivex.Observable;

import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.checkout.shipping.ShippingUtils;
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2;
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData;
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState;
import com.solvelia.addressv2.addressform.presentation.composable.AddressComposeSpinnerKt;
import com.solvelia.addressv2.addressform.presentation.composable.CountrySpecificFormUIKt;
import com.solvelia.addressv2.addressform.presentation.composable.CreateAddressFormKt;
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState;
import com.solvelia.cart.model.CartStatus;
import com.solvelia.cart.service.CartRepository;
import com.solvelia.cart.service.CartViewModel;
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2;
import com.solvelia.database.local.model.StoreTiming;
import com.solvelia.ui.productdescription.ProductDescriptionActivity;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel;
import com.solvelia.widget.promotionview.PromotionTagsViewModel;
import com.belnefen.zone.ZoneExtensionUtilKt;

import core.mobile.common.ExtensionHelperKt;
import core.mobile.shipping.model.DeliveryPickupOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l8.l;

public final class CoachmarkDispatchFunction1 implements Function1 {
    /**
     * Not range-checked: any value outside 0 to 28 reaches the default branch, so 29, 500 and -1
     * all call capitalizeFirstLetterWords.
     */
    public final int index;

    public CoachmarkDispatchFunction1(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        // Casting happens on each call, not at construction, so an index paired with an argument
        // of the wrong type fails here with ClassCastException the first time invoke runs; for
        // example, index 26 given a Throwable fails, while index 27 given the same value succeeds.
        switch (this.index) {
            case 0:
                return NewCardTooltipKt.drawTrianglePointer$lambda$3((d_2) argument);
            case 1:
                // Indexes 1, 2, 13, 16 to 19, 23 to 25 and 27 all take a Throwable, so any of them
                // accepts the same error value; the index alone decides which method receives it.
                return PaymentViewModel.onView$lambda$18((Throwable) argument);
            case 2:
                return PaymentViewModel.sendPaymentOptionsDynatrace$lambda$25((Throwable) argument);
            case 3:
                return ShippingUtils.hasValidDistance$lambda$7((DeliveryPickupOption.Store) argument);
            case 4:
                return AddressListViewModelV2.fetchAddresses$lambda$17((AddressViewState) argument);
            case 5:
                return AddressListViewModelV2._get_shouldBottomShowAddFavoriteSheet_$lambda$6((Boolean) argument);
            case 6:
                return AddressComposeSpinnerKt.AddressComposeSpinner$lambda$7((AddressSpinnerData) argument);
            case 7:
                return AddressComposeSpinnerKt.AddressComposeSpinner$lambda$6((String) argument);
            case 8:
                return CountrySpecificFormUIKt._get_enabled_$lambda$0((GeoCodeViewState) argument);
            case 9:
                return CountrySpecificFormUIKt.permissionDeniedForCheckout$lambda$2((List) argument);
            case 10:
                return CountrySpecificFormUIKt.permissionDeniedForCheckout$lambda$1((List) argument);
            case 11:
                return CreateAddressFormKt.GetDeliveryForm$lambda$7((GeoCodeViewState) argument);
            case 12:
                return CartRepository.getPaymentMethods$lambda$3((List) argument);
            case 13:
                return CartViewModel.onAddToCartClicked$lambda$10((Throwable) argument);
            case 14:
                // Unlike its neighbours, index 14 receives an Observable itself rather than an
                // emitted item, and returns whatever observeCart$lambda$4 gives back for it.
                return CartViewModel.observeCart$lambda$4((Observable) argument);
            case 15:
                return CartViewModel.observeCartStatus$lambda$5((CartStatus) argument);
            case 16:
                return CartViewModel.onFetchCart$lambda$9((Throwable) argument);
            case 17:
                return CartViewModel.replicateCart$lambda$11((Throwable) argument);
            case 18:
                return CartViewModel.onAddToCartClicked$lambda$12((Throwable) argument);
            case 19:
                return OrderInProgressTransitionFragmentV2.logLoadFailure$lambda$17((Throwable) argument);
            case 20:
                {
                    // only checks the argument type
                    l value = (l) argument;
                    // A null argument passes the cast and also yields Unit, so these two branches
                    // throw only for a non-null value of another type.
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // only checks the argument type
                    l value = (l) argument;
                    return Unit.INSTANCE;
                }
            case 22:
                return ProductDescriptionActivity.setOnStoreTimingChanged$lambda$80((StoreTiming) argument);
            case 23:
                return RegistrationBottomSheetViewModel.submitRegistration$lambda$3((Throwable) argument);
            case 24:
                return RegistrationBottomSheetViewModel.validateRegistration$lambda$2((Throwable) argument);
            case 25:
                return PromotionTagsViewModel.onTagRemoteImageError$lambda$6((Throwable) argument);
            case 26:
                // 26 takes a String and 27 a Throwable, and both call methods on
                // ZoneExtensionUtilKt directly rather than numbered lambda helpers.
                return ZoneExtensionUtilKt.handleZoneValue((String) argument);
            case 27:
                return ZoneExtensionUtilKt.handleZoneError((Throwable) argument);
            case 28:
                // Index 28 and the default both take a String and differ only in which
                // ExtensionHelperKt helper runs.
                return ExtensionHelperKt.capitalizeEachFirstWord$lambda$1((String) argument);
            default:
                // Besides 29, this branch also catches every index not listed above, including
                // negative ones.
                return ExtensionHelperKt.capitalizeFirstLetterWords$lambda$0((String) argument);
        }
    }
}
