/*
 * Runs one of numbered behaviours 0 through 28, chosen by an integer kind, with any other kind
 * falling to a final branch; each branch casts the stored target to the type it needs. Some
 * branches only build or fetch a value, such as navigators, formatters, adapters, serializer
 * descriptors and lazily created objects. Others have side effects: delivering state-change
 * notifications, saving state into a Bundle, starting subscription network calls, or setting up a
 * navigation controller. The largest branch decodes an image stream in two passes, then applies
 * mirroring and rotation. The only state is the two constructor fields, so each call's effect
 * depends on the target given.
 */
package Ae

import A1.PairCollector
import A2.StateSaver
import Ag.SearchFragment
import Bm.DescriptorBuilder
import C0.SavedStateOwner
import C0.SaveableValueHolder
import Cg.ProductViewModel
import D0.ObservedScopes
import D0.StateObserver
import D3.AsyncImagePainter
import Di.PersonalDataFragment
import Dm.PolymorphicTypeSerializer
import E3.ColorSpaceCompat
import E3.DecodeResult
import E3.ExceptionCatchingSource
import E3.ExifData
import E3.ExifInputStream
import E3.ExifSupport
import E3.ResourceMetadata
import E3.StreamBitmapDecoder
import Ei.EditTelephoneAdapter
import Fm.BuiltDescriptor
import Fm.ContextDescriptor
import Fm.Descriptor
import Fm.PolymorphicKinds
import Fm.StructureKinds
import Gg.SearchHostFragment
import Gg.SearchNavigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import H2.PendingNavigation
import Hm.DescriptorHashing
import Hm.UnitSerializer
import Ic.BaseViewModel2
import If.ErrorResumeTransformer
import If.LoadingState
import Ik.AirshipInitializer
import Ji.ReviewPopupFragment
import L2.DialogFragmentNavigator
import L2.FragmentNavigator
import Lh.CallbackAdapter
import Lh.HomeViewModel
import Lh.HomeViewModel2
import Lh.SlotHolder
import M0.RxUtils
import M2.SavedStateHandlesVM
import M3.ImageLoadRequest
import Mg.PaymentMethodCallback
import N3.Scale
import N3.Size2
import Ng.PurchaseLoadingState
import Nm.DataSources
import Nm.SourceInputStream
import Pj.ToolbarAction
import io.reactivex.Observable
import Q3.Sizes
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.P_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.address.util.PriceFormatter
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.order.OrderApiService
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.search.SearchActivity
import com.solvelia.subscription.SubscriptionLineItem
import com.solvelia.subscription.SubscriptionRequestModel
import com.solvelia.subscription.api.SubscriptionApiService
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import com.solvelia.ui.updatedocument.UpdateDocumentBottomSheetFragment
import com.urbanairship.UAirship
import app.solvelia.callbacks.ApiServiceHolder
import app.ui5.BitmapConfigs
import app.ui5.SerialDescriptors
import app.push.PushManager
import app.dialpad.BundleFactory
import app.di.component.SharedFactory
import nk.SchedulerProvider
import oa.ResponseMapper
import s0.State2
import u2.ExifReader
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Produces a value or runs a callback for [target], chosen by [kind].
 */
class CartClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * The caller must pair each kind with a target of the type cast in its branch, or the cast
     * throws ClassCastException. Any kind outside 0 to 28 is treated as an
     * UpdateDocumentBottomSheetFragment. Branches that only act return Unit, so every path yields
     * a value.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 and 1 make the same ToolbarAction call, and kind 2 does the same for a
            // ToolbarClickAction.
            0 -> {
                (target as ToolbarAction).invoke()
                Unit
            }
            1 -> {
                (target as ToolbarAction).invoke()
                Unit
            }
            2 -> {
                (target as ToolbarClickAction).invoke()
                Unit
            }
            // Kinds 3 and 4 both build a SearchNavigator, from the activity itself or from the
            // fragment's context. requireContext throws if the fragment is not attached.
            3 -> SearchNavigator(target as SearchActivity)
            4 -> {
                val context = (target as SearchFragment).requireContext()
                SearchNavigator(context)
            }
            5 -> {
                // Saves the holder's current value through the holder's own saver. A null value is
                // rejected with IllegalArgumentException instead of being saved.
                val holder = target as SaveableValueHolder
                val saver = holder.saver
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }
            6 -> {
                val owner = target as SavedStateOwner
                // Because the map is empty, pairs is an empty array and bundleOf starts from a
                // bundle with no entries, which performSave then writes into.
                val map = emptyMap<String, Any?>()
                val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                    arrayOf()
                } else {
                    val list = ArrayList<Pair<String, Any?>>(map.size)
                    for (entry in map.entries) {
                        PairCollector.addEntryPair(entry, entry.key, list)
                    }
                    list.toTypedArray()
                }
                val bundle = BundleFactory.bundleOf(*pairs)
                owner.registryController.performSave(bundle)
                // Returns null instead of an empty bundle when performSave stored nothing.
                if (bundle.isEmpty) null else bundle
            }
            7 -> PriceFormatter((target as ProductViewModel).preferenceHelper)
            8 -> {
                // Delivers pending change notifications while holding the observer's lock. The
                // sendingNotifications flag makes a re-entrant call on the same thread skip
                // delivery, and the finally block clears it even if a callback throws. The outer
                // loop runs again while drainChanges reports more work, so changes recorded during
                // delivery are also sent.
                val observer = target as StateObserver
                do {
                    synchronized(observer.lock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.observedScopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                // For each scope map, every element of its invalidated set is
                                // passed to that map's onChanged callback, one call per element.
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ObservedScopes
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // metadata packs one byte per slot, eight to a Long. lastIndex
                                    // is the last word the walk visits, and a metadata array
                                    // shorter than two words skips the walk entirely.
                                    val lastIndex = metadata.size - 2
                                    // Walk the occupied slots of the invalidated set, eight per metadata word.
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // A word that fails this whole-word mask test is
                                            // passed over without looking at its bytes. Otherwise
                                            // its bytes are tested one by one, lowest byte first.
                                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // bitCount is 8 for every word before lastIndex and
                                                // 7 for the word at lastIndex. With lastIndex 3 and
                                                // i 3, (0).inv() ushr 31 is 1, giving 7; with i 2,
                                                // (-1).inv() is 0, giving 8.
                                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until bitCount) {
                                                    // A byte below 128 marks an occupied slot. Its
                                                    // element sits at word index times eight plus byte
                                                    // position, so word 2, byte 5 is elements[21].
                                                    if (slot and 0xffL < 128L) {
                                                        onChanged.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the word at lastIndex has fewer than eight
                                                // bytes, so the walk ends after it.
                                                if (bitCount != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    invalidated.e()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            9 -> (target as AsyncImagePainter).requestLazy.value as ImageLoadRequest
            10 -> EditTelephoneAdapter(target as PersonalDataFragment)
            11 -> {
                val serializer = target as PolymorphicTypeSerializer
                // Builds an open polymorphic descriptor with no type parameters, then wraps it
                // with the serializer's base class so that class goes with the descriptor.
                val descriptor = SerialDescriptors.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    emptyArray<Descriptor>(),
                    DescriptorBuilder(serializer, 4)
                )
                val baseClass = serializer.baseClass
                ContextDescriptor(descriptor, baseClass)
            }
            12 -> {
                // Decoding takes two passes. Bounds and orientation are read from peeks of
                // bufferedSource, the options are filled in from them, and then the whole stream
                // is decoded. Mirroring and rotation are applied afterwards by redrawing the
                // bitmap.
                val decoder = target as StreamBitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val imageSource = decoder.source
                val safeSource = ExceptionCatchingSource(imageSource.source())
                val bufferedSource = DataSources.buffer(safeSource)
                // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight and
                // outMimeType without allocating pixels. Reading through peek() leaves
                // bufferedSource unread for the full decode below.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                // Rethrows any exception safeSource recorded during the bounds pass, before the
                // bounds are used.
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // With policy ordinal 0, orientation is never read. With 1, it is read only for
                // MIME types in ExifSupport.SUPPORTED_MIME_TYPES, and a null MIME type counts as
                // unsupported. With 2, it is always read.
                val ordinal = decoder.exifPolicy.ordinal
                val exifData = when (ordinal) {
                    0 -> ExifData.NONE
                    1, 2 -> {
                        if (ordinal == 1 && (mimeType == null || !ExifSupport.SUPPORTED_MIME_TYPES.contains(mimeType))) {
                            ExifData.NONE
                        } else {
                            val exif = ExifReader(ExifInputStream(SourceInputStream(bufferedSource.peek(), 1)))
                            val orientation = exif.getOrientation()
                            // Orientation codes 2, 4, 5 and 7 count as mirrored. Codes 3 and 4 map
                            // to 180 degrees, 5 and 8 to 270, and 6 and 7 to 90, so code 7 means
                            // mirroring plus a 90-degree turn. Any other code means no rotation.
                            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            val rotation = when (exif.getOrientation()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            ExifData(isFlipped, rotation)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                safeSource.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                // A preferred color space is set only on API 26 and later, and only when
                // decodeOptions supplies one.
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaceCompat.setPreferredColorSpace(options, colorSpace)
                    }
                }
                val premultiplied = decodeOptions.premultipliedAlpha
                val context = decodeOptions.context
                val size = decodeOptions.size
                options.inPremultiplied = premultiplied
                var config: Bitmap.Config? = decodeOptions.config
                // When the bitmap will be redrawn for rotation or mirroring, a missing or hardware
                // config becomes ARGB_8888. The redrawn result must back a Canvas, and a hardware
                // bitmap cannot.
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so ARGB_8888 may drop to RGB_565 when allowRgb565 is set.
                // This step runs after the one above, so an ARGB_8888 forced there can drop too.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reported as RGBA_F16 keeps that config on API 26
                // and later, unless HARDWARE was chosen.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.metadata()
                // A resource image decoded at ORIGINAL size is not subsampled. It is scaled from
                // the resource's density to the display's density.
                if (metadata is ResourceMetadata && size == Size2.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    // If either bound is not positive, no sampling or scaling is applied.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // A quarter turn swaps the source's width and height.
                            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val original = Size2.ORIGINAL
                            // The target size equals the source size for ORIGINAL. Otherwise it is
                            // the requested width and height converted by Sizes.toPx with the
                            // scale mode.
                            val dstWidth = if (size == original) srcWidth else Sizes.toPx(size.width, scale)
                            val dstHeight = if (size == original) srcHeight else Sizes.toPx(size.height, scale)
                            // Each ratio is the largest power of two not above the integer size
                            // ratio. For a 4000x3000 source and a 1000x1000 target, widthRatio is
                            // highestOneBit(4)=4 and heightRatio is highestOneBit(3)=2. FILL takes
                            // 2 so neither side falls below the target; FIT takes 4.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            val sampleRatio = when (scale) {
                                Scale.FILL -> min(widthRatio, heightRatio)
                                Scale.FIT -> max(widthRatio, heightRatio)
                            }
                            // A source smaller than the target gives a ratio of 0, which becomes a
                            // sample size of 1.
                            options.inSampleSize = sampleRatio.coerceAtLeast(1)
                            val sampleSize = options.inSampleSize.toDouble()
                            // The remaining scale is measured against the subsampled size. In the
                            // example, FIT with sample 4 gives widthScale 1000/1000=1.0 and
                            // heightScale 1000/750≈1.33, so min is 1.0 and the decode is exact.
                            // FILL with sample 2 gives 0.5 and ≈0.667, so max is ≈0.667.
                            val widthScale = dstWidth / (srcWidth / sampleSize)
                            val heightScale = dstHeight / (srcHeight / sampleSize)
                            var scaleFactor = when (scale) {
                                Scale.FILL -> max(widthScale, heightScale)
                                Scale.FIT -> min(widthScale, heightScale)
                            }
                            // With allowInexactSize the image is never scaled up, only scaled down
                            // or left as sampled.
                            if (decodeOptions.allowInexactSize) {
                                scaleFactor = scaleFactor.coerceAtMost(1.0)
                            }
                            val isExact = scaleFactor == 1.0
                            options.inScaled = !isExact
                            // BitmapFactory scales by inTargetDensity/inDensity, so the factor is
                            // stored as a ratio with Int.MAX_VALUE on one side to keep precision.
                            // A factor of 2.0 sets inDensity to about Int.MAX_VALUE/2 and the
                            // target to Int.MAX_VALUE. A factor of 0.667 sets the target to about
                            // two thirds of Int.MAX_VALUE.
                            if (!isExact) {
                                if (scaleFactor > 1.0) {
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // The full decode consumes bufferedSource, and use closes it afterwards even if
                // decoding throws.
                var bitmap: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, options)
                }
                // This check runs before the null test, so a recorded read failure is thrown as
                // itself and not as a null-bitmap error.
                safeSource.exception?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // Mirroring is applied before rotation, both about the bitmap's centre.
                    // Rotating a non-square bitmap about its centre moves its bounds away from the
                    // origin, so the mapped rect is translated back to start at zero.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val rect = RectF(0.0f, 0.0f, width, height)
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    // A quarter turn swaps the output's width and height. A null source config
                    // falls back to ARGB_8888.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, E3.DecodeUtils.PAINT)
                    // The decoded bitmap is recycled once it has been drawn, and the redrawn one
                    // takes its place.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // isSampled is true when the decode was subsampled or density-scaled.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, isSampled)
            }
            13 -> OrderConfirmationViewModel.createLazyValue(target as OrderConfirmationViewModel)
            14 -> {
                val descriptor = target as BuiltDescriptor
                DescriptorHashing.hashCodeOf(descriptor, descriptor.parameterDescriptors)
            }
            15 -> (target as SearchHostFragment).storeOwnerLazy.value as MutableLiveData
            16 -> {
                // The entry's SavedStateHandle may be read only after its saved-state registry is
                // attached and before its lifecycle reaches DESTROYED. Outside that window this
                // throws IllegalStateException.
                val state = (target as NavBackStackEntry).entryState
                if (!state.savedStateRegistryAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (state.lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (SharedFactory.createProvider(state.owner, state.defaultFactory.value as ViewModelProvider.Factory, 4)
                    .get(SavedStateHandlesVM::class) as SavedStateHandlesVM).handle
            }
            // Describes kotlin.Unit as an object-kind structure with no type parameters.
            17 -> SerialDescriptors.build(
                "kotlin.Unit",
                StructureKinds.OBJECT,
                emptyArray<Descriptor>(),
                DescriptorBuilder(target as UnitSerializer, 11)
            )
            18 -> BaseViewModel2.createDefaultValue(target as BaseViewModel2)
            19 -> {
                // True only when the stored user-notifications preference is set (false when
                // absent) and the notification manager check also passes. When the preference is
                // false, && skips the second check.
                val manager = target as PushManager
                manager.preferenceStore.getBoolean("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false) &&
                    (manager.permissionHelper.notificationManager as P_2).a()
            }
            20 -> {
                target as AirshipInitializer
                UAirship.a()
            }
            21 -> {
                // Keeps only the back stack entries whose destination uses the navigator named
                // composable, in their original order, in a new list on each call.
                val entries = (target as State2<*>).value as List<*>
                val list = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as NavBackStackEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                list
            }
            22 -> (target as ReviewPopupFragment).requireContext().packageName
            23 -> {
                // Does nothing when no plan is selected. In change-plan mode, the plan's sku is
                // sent to the change-plan endpoint for the current subscription. Otherwise a
                // subscription order is built from the selected card and saved address and placed.
                // Both requests emit a loading state first through startWith and are subscribed
                // after RxUtils.applySchedulers.
                val fragment = target as SubscriptionSelectionFragment
                val planDetails = fragment.selectionViewModel().selectedPlan
                if (planDetails != null) {
                    val skuId = planDetails.skuId
                    if (fragment.selectionViewModel().isChangePlan) {
                        val label = fragment.getString(2132082958)
                        fragment.handlePlanSelected(label, planDetails)
                        val viewModel = fragment.subscriptionViewModel()
                        // A missing subscription id is sent as an empty string, so the call still
                        // goes out.
                        val subscriptionId = fragment.selectionViewModel().subscriptionId ?: ""
                        val repository = viewModel.subscriptionRepository
                        val loading = Observable.just(PurchaseLoadingState())
                        val remote = repository.remote as ApiServiceHolder
                        val changePlan = (remote.service as SubscriptionApiService)
                            .changeSubscriptionPlan(subscriptionId, mapOf("sku" to skuId)).toObservable()
                            .map(repository.responseMapper as ResponseMapper).startWith(loading)
                            .compose(SharedFactory(13))
                        val scheduled = RxUtils.applySchedulers(
                            repository.schedulers as SchedulerProvider, changePlan, "compose(...)"
                        )
                        val callback = PaymentMethodCallback(viewModel, 4)
                        scheduled.subscribe(CallbackAdapter(callback, 15))
                    } else {
                        val label = fragment.getString(2132082955)
                        fragment.handlePlanSelected(label, planDetails)
                        val viewModel = fragment.subscriptionViewModel()
                        // A card chosen on the selection screen is written to cardSelection.
                        // selectedCard is then read from the view model; if it is null, every
                        // card-derived field below is null.
                        val selectedCard = fragment.selectionViewModel().selectedCard
                        if (selectedCard != null) {
                            viewModel.cardSelection.value = selectedCard
                        }
                        val paymentViewModel = fragment.subscriptionViewModel()
                        val value = paymentViewModel.selectedCard.value as CardsItem?
                        val item = SubscriptionLineItem(skuId)
                        val catalystPaymentMethodId = value?.catalystPaymentMethodId
                        // The catalyst payment method id is used when non-empty; otherwise the
                        // card's own id is used.
                        val paymentMethodId = if (!catalystPaymentMethodId.isNullOrEmpty()) {
                            value?.catalystPaymentMethodId
                        } else {
                            value?.id
                        }
                        val name = value?.providerId
                        val visanet = SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY
                        val isVisanet = name == visanet
                        val companion = PaymentUtils.Companion
                        val cardTypes = companion.getCardTypes(value)
                        val savedAddressObject = paymentViewModel.addressPreferences.savedAddressObject
                        val useCase = paymentViewModel.addressTransformUseCase
                        val type = AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST
                        // With ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST, the saved address object is
                        // converted into the request. If no saved address is stored,
                        // IllegalArgumentException is thrown before any request is sent.
                        val request: SaveAddressRequest = when (type) {
                            AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST -> {
                                if (savedAddressObject == null) {
                                    throw IllegalArgumentException("Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST")
                                }
                                useCase.addressViewStateToAddressRequestConverter
                                    .apply(savedAddressObject) as SaveAddressRequest
                            }
                            AddressTransformType.FORM_TO_SAVE_ADDRESS_REQUEST -> {
                                if (savedAddressObject == null) {
                                    throw IllegalArgumentException("Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST")
                                }
                                useCase.addressViewStateToAddressRequestConverter
                                    .apply(savedAddressObject) as SaveAddressRequest
                            }
                            AddressTransformType.DEAFAULT_RC_TO_ADDRSSVIEWSTATE ->
                                throw IllegalArgumentException("Expected AddressViewState for DEAFAULT_RC_TO_ADDRSSVIEWSTATE")
                        }
                        val providerId = value?.providerId
                        // For Visanet cards, the provider name is the literal visanet-sdk, the
                        // payment method id stays null and the card id goes in visanetCardId.
                        // Other providers send the resolved payment method id and no
                        // visanetCardId.
                        val providerName = if (providerId == visanet) "visanet-sdk" else companion.getProviderName(providerId)
                        val paymentMethod = if (isVisanet) null else paymentMethodId
                        val visanetCardId = if (isVisanet && value != null) value.id else null
                        val bin = value?.bin
                        val last4Digits = value?.last4Digits
                        val model = SubscriptionRequestModel(
                            item, request, providerName, paymentMethod,
                            cardTypes, visanetCardId, bin, last4Digits
                        )
                        val orderRepository = paymentViewModel.orderRepository
                        val loading = Observable.just(LoadingState())
                        val remote = orderRepository.remote
                        val placeOrder = (remote.service as OrderApiService).placeSubscriptionOrder(model).toObservable()
                            .map(orderRepository.responseMapper)
                            .startWith(loading).compose(ErrorResumeTransformer())
                        val scheduled = RxUtils.applySchedulers(orderRepository.schedulers, placeOrder, "compose(...)")
                        val callback = PaymentMethodCallback(paymentViewModel, 1)
                        scheduled.subscribe(CallbackAdapter(callback, 11))
                    }
                }
                Unit
            }
            24 -> {
                // Needs an attached fragment, or IllegalStateException is thrown. Setup runs in
                // this order: lifecycle and view model store, then the dialog and fragment
                // navigators, then saved-state restore and provider registration, and last the
                // graph.
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(context)
                val navInflater = navController.navInflaterLazy
                val impl = navController.impl
                navController.setLifecycleOwner(fragment)
                navController.setViewModelStore(fragment.viewModelStore)
                val dialogProvider = impl.navigatorProvider
                dialogProvider.addNavigator(
                    DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                )
                val fragmentProvider = impl.navigatorProvider
                val dialogContext = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // When the fragment id is 0 or -1, FragmentNavigator gets a fixed resource id as
                // its container instead.
                val containerId = if (id == 0 || id == -1) 2131429333 else id
                fragmentProvider.addNavigator(FragmentNavigator(dialogContext, childFragmentManager, containerId))
                // Saved controller state is restored before a provider is registered under the
                // same key, so later saves write this controller's current state.
                val navState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navController.restoreState(navState)
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState", StateSaver(navController, 1)
                )
                val graphState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.f = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId", StateSaver(fragment, 2)
                )
                // A nonzero graph id is inflated with no start arguments. When it is 0, the graph
                // id and start-destination arguments come from the fragment arguments instead. If
                // neither supplies a nonzero id, no graph is set.
                val graphId = fragment.f
                if (graphId != 0) {
                    impl.setGraph((navInflater.value as NavInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        impl.setGraph((navInflater.value as NavInflater).inflate(argumentGraphId), startArgs)
                    }
                }
                navController
            }
            // Kinds 25 and 26 both build a SlotHolder and differ only in the view model type and
            // the integer passed with it.
            25 -> SlotHolder(target as HomeViewModel, 0)
            26 -> SlotHolder(target as HomeViewModel2, 1)
            27 -> {
                (target as PendingNavigation).invoke()
                Unit
            }
            // Uses the target string as the deep link's URI pattern, with no action and no MIME
            // type.
            28 -> NavDeepLink(target as String, null, null)
            else -> (target as UpdateDocumentBottomSheetFragment).viewModelFactory
        }
    }
}
