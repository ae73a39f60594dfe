// Branches of ActionDispatcher moved here unchanged: kinds 1 to 28 and else (lambdas of checkout, shipping, address,
// location, password and validate-account screens, each calling a method of its screen that the screen does not
// have under that name). The one built kind is 0 (SdkSetup.configureSdk); kind 27 and else are built only by
// ClickDispatcherOtherRoles.kt and ForwardingCallback.java (validate-account, another version), which nothing
// reaches. Kept out of the build (out-of-build.txt).
package app.address.util

import android.location.Location
import callbacks.InsetsPaddingListener
import camera.CameraState
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.utils.Event
import com.welderel.base.views.reco.viewholder.RecoViewHolder
import com.welderel.checkout.base.BaseFragment
import com.welderel.checkout.cart.adapter.CartItemsAdapter
import com.welderel.checkout.cart.adapter.SingleCartAdapter
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.adapter.multiplegroup.SplitDeliveryGroupViewHolder
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.model.SplitProducts
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment
import com.solvelia.addressv2.addressform.presentation.composable.clearFocusOnDone
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel
import com.solvelia.addressv2.addressmap.presentation.composable.setInitialCameraPosition
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2
import com.solvelia.checkoutv2.presentation.adapter.consents.CheckoutConsentsAdapter
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessResultViewState
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheet
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.core.base.BaseLocationFragment
import com.solvelia.customer.model.Label
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragViewModel
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteViewModel
import com.solvelia.ui.forgotpassword.ForgotPasswordResultViewState
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordResultViewState
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordViewModel
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel
import com.belnefen.common.ZoneResponseState
import core.mobile.cart.model.CartProduct
import core.mobile.common.ResponseState
import core.mobile.shipping.model.ShippingEstimateViewState
import layout.ComposeLayoutScope
import app.ui.nodes.DetailsNavigator

// Branches moved here unchanged (out of the build):
private fun movedBranches(target: Any?, kind: Int, value: Any?): Any? {
        // The when is the function's result: each branch casts target and value to the types its
        // kind expects and returns what the called member returns, or Unit when that member
        // returns nothing. A target or value of another type throws ClassCastException before any
        // call. A null value cast to a non-null type also throws, so each caller must pair its
        // kind with matching objects.
        return when (kind) {
            // Kind 1 passes a RecommendedProductView to a RecoViewHolder member, and nothing here
            // checks that the product belongs to that holder.
            1 -> (target as RecoViewHolder).onAddToCartClicked(value as RecommendedProductView)
            // Kind 2 accepts only the Unit object as value, so the call carries no data beyond its
            // kind and target.
            2 -> (target as BaseFragment).dismissProgressOnUnit(value as Unit)
            // Kind 3 forwards a position unchanged, so kind 3 with value 4 calls refreshItemAt(4)
            // on the CartItemsAdapter. No range check happens here.
            3 -> (target as CartItemsAdapter).refreshItemAt(value as Int)
            4 -> (target as SingleCartAdapter).notifyItemChangedAt(value as Int)
            // Kinds 5 and 16 pass target as an argument to a companion-level function instead of
            // calling a member.
            5 -> ShippingDeliveryOptionsViewModel.isRemoveGroupCartProduct(target as ShippingEstimateViewState, value as CartProduct)
            // Kinds 6 and 13 both take a ResponseState, and only the kind decides whether it
            // reaches the shipping-options view model or the address-map view model.
            6 -> (target as ShippingDeliveryOptionsViewModel).onDeliveryAvailabilityResult(value as ResponseState)
            7 -> (target as SplitDeliveryGroupViewHolder).onDeliveryGroupDelete(value as SplitProducts)
            8 -> (target as DeliveryAddressFragment).handleRegionComunaState(value as ZoneResponseState)
            // The cast to List<*> checks only that value is a List, and the element types are not
            // checked here.
            9 -> (target as CreateAddressFragment).handleViaFieldValues(value as List<*>)
            10 -> (target as OtherPersonPickupFragment).onOtherPersonEvent(value as Event)
            11 -> (target as CreateAddressFormFragment).onGeoCodeSelected(value as GeoCodeViewState)
            // Kinds 12 and 14 call extension functions with target as the receiver.
            12 -> (target as DetailsNavigator).clearFocusOnDone(value as ComposeLayoutScope)
            13 -> (target as CreateAddressMapViewModel).onDeliveryAvailabilityState(value as ResponseState)
            // For kind 14 the LatLng is the receiver and the CameraState the argument, so swapping
            // them makes the casts throw.
            14 -> (target as LatLng).setInitialCameraPosition(value as CameraState)
            // Kinds 3, 4 and 15 take an Int value, which must not be null.
            15 -> (target as OrderInProgressTransitionFragmentV2).onTransitionStep(value as Int)
            // Kind 16 reaches a function declared on the nested ViewHolder type, yet it passes the
            // adapter itself, not a holder, together with the Label.
            16 -> CheckoutConsentsAdapter.ViewHolder.buildConsentText(target as CheckoutConsentsAdapter, value as Label)
            17 -> (target as CheckoutSuccessFragmentViewModel).applyViewState(value as CheckoutSuccessResultViewState)
            // Kinds 18 and 26 take String values, and a null text throws at the cast instead of
            // reaching the coupon view or the autocomplete view model.
            18 -> (target as CheckoutCouponView).onCouponTextChanged(value as String)
            // The Boolean is unboxed from value, so a null throws rather than counting as false.
            19 -> (target as ConfirmCODAmountBottomSheet).updateHintForEmptyState(value as Boolean)
            // Kinds 20 and 24 take a ClickHandler as value, a handler rather than data, handed to
            // a delivery-window activity or a subcategory fragment.
            20 -> (target as DeliveryWindowActivity).onDeliveryScreenEvent(value as ClickHandler)
            // Kinds 21 and 22 call handleLocation on BaseLocationActivity and
            // BaseLocationFragment, and the kind picks the cast, so a fragment sent with kind 21
            // throws ClassCastException.
            21 -> (target as BaseLocationActivity).handleLocation(value as Location)
            22 -> (target as BaseLocationFragment).handleLocation(value as Location)
            23 -> (target as GroupedProductListFragViewModel).handleSearchError(value as Throwable)
            24 -> (target as SubCategoryFragment).onNetworkScreenEvent(value as ClickHandler)
            // Kind 25 carries a Places FindAutocompletePredictionsResponse to the activity, while
            // the matching view model is reached through kind 26.
            25 -> (target as AutocompleteActivity).handlePlacesResponse(value as FindAutocompletePredictionsResponse)
            26 -> (target as AutocompleteViewModel).requestPlaceResults(value as String)
            // Kinds 27, 28 and else each carry a result state or a string to a password or account
            // view model.
            27 -> (target as PasswordRecoveryBottomSheetViewModel).acceptStateVisitor(value as ForgotPasswordResultViewState)
            // The else branch handles kind 29 and every other value not listed above.
            28 -> (target as ResetPasswordViewModel).postResetState(value as ResetPasswordResultViewState)
            else -> (target as ValidateAccountViewModel).onValidateResult(value as String)
        }
}
