package app.cms

import android.graphics.RectF
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import R.AnimatedValueProvider
import barcode.BarcodeResult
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
import com.welderel.checkout.shipping.presentation.compose.ShippingDelegateAction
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
import coroutines.Builders
import kotlinx.coroutines.CoroutineScope
import experiments.ExperimentStore
import graphics.GraphicsLayerScope
import graphics.LayerScope
import graphics.TransformOrigins
import input.PointerScope
import material.PopupState
import material.SheetScale
import material.SheetState
import app.memory.DelayedShowRunnable
import okhttp3.internal.cache.DiskLruCache
import params.Params
import popup.CartPopupButtonAction
import scanner.FragmentQuery
import retry.AddToCartRetry
import runtime.Composition
import runtime.CompositionImpl
import runtime.FloatState
import runtime.Recomposer
import runtime.RecomposerState
import barcode.BarcodeAnalyzer
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import app.address.util.Marker
import androidx.compose.ui.text.AnnotatedString
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

// Single callback type that dispatches to one of several handlers, selected by caseId.
class CallbackDispatcher(@JvmField val caseId: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?)
    : Function1<Any?, Any?> {
    /**
     * Always selects case 25. Note the order: onClick becomes the receiver and text becomes the
     * argument, the reverse of the order they are passed in.
     */
    constructor(text: String, onClick: Function0<*>) : this(25, onClick, text)

    /**
     * Each case casts the captured receiver and argument and the incoming value to the types that
     * case expects. A mismatch throws ClassCastException before any work is done.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val res = receiver as ContentRepository
                val title = argument as String
                // Stores the fetched list under the full requested title, so the next loadEntries
                // call with that title is answered from the cache. A value that is not a List
                // throws ClassCastException here.
                res.entryCache.put(title, value as List<*>)
                return Unit
            }
            1 -> {
                // The value is forwarded without a cast, so any type reaches the handler.
                return SingleLiveEvent.onValueChanged(receiver as SingleLiveEvent<*>, argument as Observer<*>, value)
            }
            2 -> {
                return CartCreateNewListBottomSheetFragment.handleAddToListState(receiver as CartCreateNewListBottomSheetFragment, argument as String, value as ResponseState<*>)
            }
            3 -> {
                return dispatchClickableTextClick(receiver as AnnotatedString, argument as Function1<Any?, Any?>, value as Int)
            }
            4 -> {
                return onSlotIdSelected(receiver as Function1<Any?, Any?>, argument as OnePageDeliveryOption, value as Boolean)
            }

            5 -> {
                return StoreMapCCAdapter.ItemStoreVH.updateWhoCollectsVisibility(receiver as ItemCcMapStoreSelectionCcBinding, argument as StoreMapCCAdapter, value as Boolean)
            }

            6 -> {
                return AddressAutoCompleteViewModel.handleMunicipalAndStateResponse(receiver as AddressAutoCompleteViewModel, argument as GeocodeResultVS, value as ResponseState<*>)
            }
            7 -> {
                return CreateAddressFragment.handleReverseGeocodeState(receiver as CreateAddressFragment, argument as SaveAddressRequest, value as AddressViewState)
            }
            8 -> {
                return CreateAddressViewModel.onAddressError(receiver as MutableLiveData<*>, argument as CreateAddressViewModel, value as Throwable)
            }
            9 -> {
                return ShippingDeliveryOptionsFragment.updateQuantityOnPartialAvailability2(receiver as ShippingDeliveryOptionsFragment, argument as List<*>, value as ResponseState<*>)
            }
            10 -> {
                return CheckoutSuccessRepo.fetchCheckoutSuccessContent(receiver as CheckoutSuccessRepo, argument as String, value as String)
            }
            11 -> {
                return AddressListFragment.handleAddressDeleteResult(receiver as AddressListFragment, argument as com.solvelia.addressv2.addressmap.domain.model.AddressViewState, value as Marker)
            }
            12 -> {
                return ValidateAccountViewModel.handleOtpLoginResult(receiver as ValidateAccountViewModel, argument as String, value as CiamOtpLoginResultViewState)
            }
            13 -> {
                return ItemRelatedProductsVH.submitItems(receiver as PdpRelatedProductsModel, argument as ItemRelatedProductsVH, value as List<*>)
            }
            14 -> {
                return ItemSimilarProductsVH.submitItems(receiver as PdpSimilarProductsModel, argument as ItemSimilarProductsVH, value as List<*>)
            }
            15 ->  {
                return RegistrationBottomSheetFragment.onSaveAddressState(receiver as RegistrationBottomSheetFragment, argument as Bundle, value as Marker)
            }
            16 -> {
                return ValidatePhoneActivity.onSaveAddressStateWithBundle(receiver as ValidatePhoneActivity, argument as Bundle, value as Marker)
            }
            17 -> {
                return com.belnefen.common.lifecyclearch.SingleLiveEvent.onValueChanged(receiver as com.belnefen.common.lifecyclearch.SingleLiveEvent<*>, argument as Observer<*>, value)
            }
            18 -> {
                return ZoneSelectionFragment.onSelectedComunaChanged(receiver as ZoneSelectionFragment, argument as ArrayList<*>, value as Pair<*, *>)
            }
            19 -> {
                return ZoneSelectionViewModel.handleZoneSaved(receiver as ZoneSelectionViewModel, argument as ZAddress, value as Boolean)
            }
            20 ->  {
                // Argument and value are passed through uncast, together with the BooleanRef
                // receiver.
                return `SequencesKt___SequencesKt$minus$1`.a(receiver as Ref.BooleanRef, argument, value)
            }
            21 -> {
                val experiments = receiver as ExperimentStore
                val id = argument as String
                val body = value as Params
                // The id is written into the params before fillParams runs, so it is already
                // present when the store fills the rest. This case returns null rather than Unit.
                body.putString(ExperimentStore.ID_KEY, id)
                experiments.fillParams(body, id)
                return null
            }
            22 -> {
                return DiskLruCache.Editor.a(receiver as DiskLruCache, argument as DiskLruCache.Editor, value as IOException)
            }
            23 -> {
                val analyzer = receiver as BarcodeAnalyzer
                val boxView = analyzer.boxView
                val qrResult = argument as FragmentQuery
                val barcodes = value as List<BarcodeResult>

                if (barcodes.isNotEmpty()) {
                    // Every barcode is reported through the same qrResult instance, whose query is
                    // overwritten each time. Each box with bounds replaces the drawn rect, so the
                    // last one wins.
                    barcodes.forEach { barcode ->
                        barcode.barcode.rawValue()
                        val barcodeValue = barcode.barcode.rawValue().toString()
                        qrResult.query = barcodeValue
                        analyzer.listener.onResult(qrResult)

                        val boundingBox = barcode.boundingBox
                        if (boundingBox != null) {
                            // Bounding-box coordinates are scaled separately per axis. For
                            // example, left 100 with ratioX 2.5 becomes 250.
                            val left = boundingBox.left * analyzer.ratioX
                            val top = boundingBox.top * analyzer.ratioY
                            val right = boundingBox.right * analyzer.ratioX
                            val bottom = boundingBox.bottom * analyzer.ratioY
                            boxView.rect = RectF(left, top, right, bottom)
                            // The rect is assigned first so that the redraw and relayout pick up
                            // the new bounds.
                            boxView.invalidate()
                            boxView.requestLayout()
                        }
                    }
                } else {
                    // With no barcodes the rect is reset to empty, so the previous highlight does
                    // not stay on screen.
                    boxView.rect = RectF()
                    boxView.invalidate()
                    boxView.requestLayout()
                }
                return Unit
            }
            24 -> {
                val sheetState = receiver as SheetState
                val progress = argument as AnimatedValueProvider
                val layerScope = value as GraphicsLayerScope
                val sheetOffset = (sheetState.draggableState.offsetState as FloatState).floatValue()
                // The lower 32 bits of the packed size hold the height
                val sheetHeight = Float.fromBits(((layerScope as LayerScope).size and 0xffffffffL).toInt())
                // The transform origin at the end divides by sheetHeight, so a NaN offset or
                // height, or a zero height, leaves the layer untouched for this frame.
                if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    val progressValue = (progress.value() as Number).toFloat()
                    val scaleX = SheetScale.scaleX(layerScope, progressValue)
                    val scope = layerScope as LayerScope
                    scope.setScaleX(scaleX)
                    scope.setScaleY(SheetScale.scaleY(layerScope, progressValue))
                    // The pivot is centred horizontally, and its y is (offset + height) / height.
                    // For example, an offset of -200 and a height of 800 give 600 / 800 = 0.75.
                    scope.setTransformOrigin(TransformOrigins.of(0.5f, (sheetOffset + sheetHeight) / sheetHeight))
                }
                return Unit
            }

            25 -> {
                val text = argument as String
                val callback = receiver as Function0<*>
                val semanticsReceiver = value as SemanticsReceiver
                val traversalIndex = SemanticsKeys.traversalIndex
                // Sets the traversal index to 1.0f and the description before the click action is
                // attached.
                traversalIndex.set(semanticsReceiver, 1.0f)
                SemanticsSetters.setDescription(semanticsReceiver, text)
                val clickAction = ShippingDelegateAction(8, callback)
                val onClickKey = SemanticsActions.onClick
                // The accessibility action carries no label, only the wrapped callback.
                val action = AccessibilityAction(null, clickAction)
                (semanticsReceiver as SemanticsConfig).set(onClickKey, action)
                return Unit
            }
            26 -> {
                val scope = receiver as CoroutineScope
                val popupState = argument as PopupState
                val pointerScope = value as PointerScope
                Builders.launch(scope, null, null, CartPopupButtonAction(pointerScope, popupState, null), 3)
                return Unit
            }
            27 -> {
                val composition = receiver as Composition
                val modifiedValues = argument as MutableScatterSet<Any?>?
                (composition as CompositionImpl).recordWrite(value)
                modifiedValues?.add(value)
                return Unit
            }
            28 -> {
                val recomposer = receiver as Recomposer
                val cancellation = argument as Throwable?
                val actionException = value as Throwable?
                synchronized (recomposer.stateLock) {
                    // The action exception is attached to the cancellation only when both are
                    // present and it is not a CancellationException. In every other case the
                    // action exception is dropped.
                    if (cancellation != null) {
                        if (actionException != null) {
                            if (actionException !is CancellationException) {
                                cancellation.addSuppressed(actionException)
                            }
                        }
                    }

                    // This runs under stateLock together with the ShutDown update, so closeCause
                    // and the state change together. It is null when there was no cancellation.
                    recomposer.closeCause = cancellation
                    recomposer.stateFlow.updateState(null, RecomposerState.ShutDown)
                }
                return Unit
            }
            else -> {
                // Handles every caseId not matched above, including any id past 28. It only
                // cancels the pending runnable and ignores the value.
                val retry = receiver as AddToCartRetry
                val r = argument as DelayedShowRunnable
                retry.handler.removeCallbacks(r)
                return Unit
            }
        }
    }
}
