/*
 * Dispatches by case number to one of eight library callbacks, casting the untyped receiver,
 * argument and value to the types each case expects, so a wrong type throws ClassCastException at
 * the cast. Case 21 fills request params, 22 calls the cache editor, 23 turns a barcode list into
 * results and a scaled highlight box, 24 scales a bottom sheet's graphics layer, 25 writes
 * accessibility semantics, 26 launches a popup coroutine, 27 records a composition write and 28
 * shuts a recomposer down under its lock. Unlisted case numbers fall through to Unit, and only
 * case 22 returns something other than null or Unit.
 */
package app.cms

import android.graphics.RectF
import androidx.collection.MutableScatterSet
import R.AnimatedValueProvider
import barcode.BarcodeResult
import com.welderel.checkout.shipping.presentation.compose.ShippingDelegateAction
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
import okhttp3.internal.cache.DiskLruCache
import params.Params
import popup.CartPopupButtonAction
import scanner.FragmentQuery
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
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Cases 21 to 28 of CallbackDispatcher moved out of the holder: library internals that the shrinker
 * merged into it: the Remote Config experiment store (21), a disk LRU cache close (22), the ML Kit
 * barcode analyzer (23) and Compose material sheet, semantics, popup, composition and recomposer
 * internals (24-28). The libraries (or their stand-ins) do this work; only their own code reached
 * these cases.
 */
internal fun callbackDispatcherLibraryRole(caseId: Int, receiver: Any?, argument: Any?, value: Any?): Any? { when (caseId) {
            // The id is stored under ExperimentStore.ID_KEY before fillParams runs, so the body
            // already carries it when fillParams receives it.
            21 -> {
                val experiments = receiver as ExperimentStore
                val id = argument as String
                val body = value as Params
                body.putString(ExperimentStore.ID_KEY, id)
                experiments.fillParams(body, id)
                return null
            }
            22 -> {
                // The editor call's result goes back to the caller unchanged, and the casts
                // require the receiver, the editor and the IOException to be non-null.
                return DiskLruCache.Editor.a(receiver as DiskLruCache, argument as DiskLruCache.Editor, value as IOException)
            }
            23 -> {
                // boxView is read once and reused for every barcode, so each barcode with a
                // bounding box overwrites the rectangle set by the one before it, and the last
                // boxed barcode's rectangle is the one that stays.
                val analyzer = receiver as BarcodeAnalyzer
                val boxView = analyzer.boxView
                val qrResult = argument as FragmentQuery
                val barcodes = value as List<BarcodeResult>

                if (barcodes.isNotEmpty()) {
                    barcodes.forEach { barcode ->
                        barcode.barcode.rawValue()
                        val barcodeValue = barcode.barcode.rawValue().toString()
                        // The same FragmentQuery object is reused: its query is overwritten for
                        // each barcode and the listener gets it once per barcode, so a listener
                        // that keeps the object sees only the latest value.
                        qrResult.query = barcodeValue
                        analyzer.listener.onResult(qrResult)

                        val boundingBox = barcode.boundingBox
                        if (boundingBox != null) {
                            // Scales image coordinates to view coordinates; for example, left 100
                            // with ratioX 1.5 gives 150, and top 40 with ratioY 2 gives 80.
                            val left = boundingBox.left * analyzer.ratioX
                            val top = boundingBox.top * analyzer.ratioY
                            val right = boundingBox.right * analyzer.ratioX
                            val bottom = boundingBox.bottom * analyzer.ratioY
                            boxView.rect = RectF(left, top, right, bottom)
                            boxView.invalidate()
                            boxView.requestLayout()
                        }
                    }
                } else {
                    // An empty list replaces any earlier rectangle with an all-zero one, so a
                    // highlight from a previous frame does not remain.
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
                // The layer update is skipped while either value is NaN or the height is zero,
                // which keeps the division below from producing NaN or infinity.
                if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    val progressValue = (progress.value() as Number).toFloat()
                    val scaleX = SheetScale.scaleX(layerScope, progressValue)
                    val scope = layerScope as LayerScope
                    scope.setScaleX(scaleX)
                    scope.setScaleY(SheetScale.scaleY(layerScope, progressValue))
                    // The pivot's y fraction is (offset + height) / height; for example, offset
                    // 200 and height 800 give 1.25, which places the origin below the layer's
                    // bottom edge.
                    scope.setTransformOrigin(TransformOrigins.of(0.5f, (sheetOffset + sheetHeight) / sheetHeight))
                }
                return Unit
            }

            25 -> {
                val text = argument as String
                val callback = receiver as Function0<*>
                val semanticsReceiver = value as SemanticsReceiver
                val traversalIndex = SemanticsKeys.traversalIndex
                traversalIndex.set(semanticsReceiver, 1.0f)
                SemanticsSetters.setDescription(semanticsReceiver, text)
                // The callback is wrapped in ShippingDelegateAction with kind 8, and the
                // accessibility click action, which has a null label, runs through that wrapper.
                val clickAction = ShippingDelegateAction(8, callback)
                val onClickKey = SemanticsActions.onClick
                val action = AccessibilityAction(null, clickAction)
                (semanticsReceiver as SemanticsConfig).set(onClickKey, action)
                return Unit
            }
            26 -> {
                val scope = receiver as CoroutineScope
                val popupState = argument as PopupState
                val pointerScope = value as PointerScope
                // CartPopupButtonAction is started in the given scope with the pointer scope and
                // popup state; the two nulls and the 3 are passed to Builders.launch as they
                // stand.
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
                    // The action exception is attached to the cancellation as suppressed only when
                    // both are present and the action exception is not a CancellationException.
                    if (cancellation != null) {
                        if (actionException != null) {
                            if (actionException !is CancellationException) {
                                cancellation.addSuppressed(actionException)
                            }
                        }
                    }

                    // The close cause, which may be null, and the ShutDown state are written in
                    // the same synchronized block, so another holder of stateLock never sees one
                    // change without the other.
                    recomposer.closeCause = cancellation
                    recomposer.stateFlow.updateState(null, RecomposerState.ShutDown)
                }
                return Unit
            }
}; return Unit }
