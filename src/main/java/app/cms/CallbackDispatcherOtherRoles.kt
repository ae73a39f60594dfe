// Cases of app.cms.CallbackDispatcher moved here unchanged: 1 to 20 and the else branch (lambdas of checkout, shipping,
// address, login, registration, PDP and zone screens, each calling a handler its screen lacks under that name, and
// the add-to-cart retry cancel). The only constructor call in the tree is ContentRepository's case 0, which stays.
// Kept out of the build (out-of-build.txt).
package app.cms

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.welderel.base.datamodels.address.autocomplete.GeocodeResultVS
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState
import com.welderel.checkout.base.utils.lifecyclearch.SingleLiveEvent
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.consent.dispatchClickableTextClick
import com.welderel.checkout.databinding.ItemCcMapStoreSelectionCcBinding
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import com.welderel.checkout.onepagecheckout.shippingcomponent.onSlotIdSelected
import com.welderel.checkout.shipping.adapter.StoreMapCCAdapter
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessRepo
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.login.validateaccount.CiamOtpLoginResultViewState
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel
import com.solvelia.ui.productdescription.model.PdpRelatedProductsModel
import com.solvelia.ui.productdescription.model.PdpSimilarProductsModel
import com.solvelia.ui.productdescription.viewholder.ItemRelatedProductsVH
import com.solvelia.ui.productdescription.viewholder.ItemSimilarProductsVH
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.zone.ZoneSelectionFragment
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.common.ResponseState
import app.memory.DelayedShowRunnable
import retry.AddToCartRetry
import app.address.util.Marker
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

// Cases moved here unchanged (out of the build):
private fun movedCases(caseId: Int, receiver: Any?, argument: Any?, value: Any?): Any? {
        // Each case casts receiver, argument and value to the types its handler expects, then
        // returns that handler's result. A value of the wrong runtime type throws
        // ClassCastException before the handler is called.
        when (caseId) {
            1 -> {
                // The value is forwarded without a cast, so any type reaches the handler.
                return SingleLiveEvent.onValueChanged(receiver as SingleLiveEvent<*>, argument as Observer<*>, value)
            }
            // The String argument and the ResponseState value go to the fragment's add-to-list
            // handler.
            2 -> {
                return CartCreateNewListBottomSheetFragment.handleAddToListState(receiver as CartCreateNewListBottomSheetFragment, argument as String, value as ResponseState<*>)
            }
            // The value is cast to a non-null Int, so a null value makes the cast throw.
            3 -> {
                return dispatchClickableTextClick(receiver as AnnotatedString, argument as Function1<Any?, Any?>, value as Int)
            }
            // Here the receiver is the callback itself, and the selected option and Boolean flag
            // follow it.
            4 -> {
                return onSlotIdSelected(receiver as Function1<Any?, Any?>, argument as OnePageDeliveryOption, value as Boolean)
            }

            // The receiver is the item binding and the adapter comes second, so the owner is not
            // in the receiver slot here.
            5 -> {
                return StoreMapCCAdapter.ItemStoreVH.updateWhoCollectsVisibility(receiver as ItemCcMapStoreSelectionCcBinding, argument as StoreMapCCAdapter, value as Boolean)
            }

            6 -> {
                return AddressAutoCompleteViewModel.handleMunicipalAndStateResponse(receiver as AddressAutoCompleteViewModel, argument as GeocodeResultVS, value as ResponseState<*>)
            }
            7 -> {
                return CreateAddressFragment.handleReverseGeocodeState(receiver as CreateAddressFragment, argument as SaveAddressRequest, value as AddressViewState)
            }
            // The argument order is swapped: the MutableLiveData is the receiver and the view
            // model is the argument.
            8 -> {
                return CreateAddressViewModel.onAddressError(receiver as MutableLiveData<*>, argument as CreateAddressViewModel, value as Throwable)
            }
            9 -> {
                return ShippingDeliveryOptionsFragment.updateQuantityOnPartialAvailability2(receiver as ShippingDeliveryOptionsFragment, argument as List<*>, value as ResponseState<*>)
            }
            // Both the argument and the value must be Strings.
            10 -> {
                return CheckoutSuccessRepo.fetchCheckoutSuccessContent(receiver as CheckoutSuccessRepo, argument as String, value as String)
            }
            // The argument uses the addressv2 AddressViewState, written out in full because a
            // different AddressViewState is imported.
            11 -> {
                return AddressListFragment.handleAddressDeleteResult(receiver as AddressListFragment, argument as com.solvelia.addressv2.addressmap.domain.model.AddressViewState, value as Marker)
            }
            12 -> {
                return ValidateAccountViewModel.handleOtpLoginResult(receiver as ValidateAccountViewModel, argument as String, value as CiamOtpLoginResultViewState)
            }
            // The model is the receiver and the view holder the argument; case 14 repeats this
            // shape for similar products.
            13 -> {
                return ItemRelatedProductsVH.submitItems(receiver as PdpRelatedProductsModel, argument as ItemRelatedProductsVH, value as List<*>)
            }
            14 -> {
                return ItemSimilarProductsVH.submitItems(receiver as PdpSimilarProductsModel, argument as ItemSimilarProductsVH, value as List<*>)
            }
            // Cases 15 and 16 share a shape: the screen, a Bundle and a Marker value.
            15 ->  {
                return RegistrationBottomSheetFragment.onSaveAddressState(receiver as RegistrationBottomSheetFragment, argument as Bundle, value as Marker)
            }
            16 -> {
                return ValidatePhoneActivity.onSaveAddressStateWithBundle(receiver as ValidatePhoneActivity, argument as Bundle, value as Marker)
            }
            // This mirrors case 1 but targets the belnefen SingleLiveEvent class, and again the
            // value is uncast.
            17 -> {
                return com.belnefen.common.lifecyclearch.SingleLiveEvent.onValueChanged(receiver as com.belnefen.common.lifecyclearch.SingleLiveEvent<*>, argument as Observer<*>, value)
            }
            // The selected comuna arrives as a Pair, alongside the list it belongs to.
            18 -> {
                return ZoneSelectionFragment.onSelectedComunaChanged(receiver as ZoneSelectionFragment, argument as ArrayList<*>, value as Pair<*, *>)
            }
            // The Boolean value is passed with the saved ZAddress.
            19 -> {
                return ZoneSelectionViewModel.handleZoneSaved(receiver as ZoneSelectionViewModel, argument as ZAddress, value as Boolean)
            }
            20 ->  {
                // Argument and value are passed through uncast, together with the BooleanRef
                // receiver.
                return `SequencesKt___SequencesKt$minus$1`.a(receiver as Ref.BooleanRef, argument, value)
            }
            else -> {
                // Handles every caseId not matched above (21 to 28 stand in CallbackDispatcherLibraryRoles.kt). It only
                // cancels the pending runnable and ignores the value.
                val retry = receiver as AddToCartRetry
                // removeCallbacks drops any post of this runnable still queued on the retry's
                // handler; when nothing is queued it does nothing.
                val r = argument as DelayedShowRunnable
                retry.handler.removeCallbacks(r)
                return Unit
            }
        }
        throw IllegalArgumentException()
}
