package com.solvelia.ui.productdescription

import accessibility.AccessibilityActions
import accessibility.AccessibilityProperties
import accessibility.CartSyncState
import accessibility.LabeledAction
import accessibility.PropertyConfiguration
import app.address.util.Marker
import app.productcarousel.ExpressQuantityUpdateLambda
import app.gesture.Orientation2
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import app.handlers.ResultEmitter
import app.injection.ComponentDispatcher
import app.productcart.ProductCartItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import com.solvelia.addressv2.addressform.presentation.composable.LambdaDispatcher
import com.solvelia.ui.productcarousal.ProductCarousalView
import com.solvelia.widget.productview.ProductViewDataModel
import components.CompletionCallback
import components.CoroutineFunction
import components.FloatUpdateTask
import components.PaymentState
import compose.ui.internal.CanvasDrawer
import compose.ui.internal.DrawRegion
import compose.ui.internal.MeasureScope
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.apirequest.queryparam.DeleteSaveLaterQueryParam
import core.mobile.cart.model.apirequest.queryparam.MoveToCartQueryParam
import core.mobile.cart.model.apiresponse.ApiCartResponse
import dispatch.ContextScope
import dispatch.DispatcherProvider
import draggable.ScrollState
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import snapshot.ObservableState

/**
 * One Function1 for several calls: opcode selects the call and each branch casts the three
 * operands and input to fixed types, so a mismatch throws ClassCastException.
 */
class ProductDescriptionDispatcher(
    val opcode: Int,
    val operandA: Any,
    val operandB: Any,
    val operandC: Any
) : Function1<Any, Any> {
    /**
     * Every opcode not listed, including negatives, runs the customer result branch.
     */
    override fun invoke(input: Any): Any = when (opcode) {
        0 -> ProductDescriptionViewModel.applyProduct(
            operandA as ProductDescriptionViewModel,
            operandB as ProductCartItemModel,
            operandC as ProductViewDataModel,
            input as Marker
        )
        1 -> CartRepository.deleteSaveLaterItemFetch(
            operandA as DeleteSaveLaterQueryParam,
            operandB as CartRepository,
            operandC as MutableMap<String, Any>,
            input as Boolean
        )
        2 -> CartRepository.moveToCartGetCart(
            operandA as Ref.ObjectRef<ApiCartResponse>,
            operandB as CartRepository,
            operandC as MoveToCartQueryParam,
            input as ApiCartResponse
        )
        3 -> {
            val scope = operandA as CoroutineScope
            val state = operandB as CoroutineFunction
            val onFinished = operandC as () -> Unit
            val value = input as Float
            // onFinished is handed to the completion callback together with state, after the float
            // update is launched.
            BuildersKt.launch(scope, null, null, FloatUpdateTask(state, value, null), 3)
                .onCompletion(CompletionCallback(state, onFinished, 1))
            Unit
        }
        4 -> {
            val contextScope = operandA as ContextScope
            val view = operandB as ProductCarousalView
            val jobRef = operandC as Ref.ObjectRef<Any?>
            // The input is only checked to be Unit and is not otherwise used.
            input as Unit
            val carouselFlag = ProductCarousalView.stableFlag
            val defaultDispatcher = Dispatchers.defaultDispatcher
            // The quantity update is launched on the main dispatcher within contextScope.
            BuildersKt.launch(
                contextScope,
                DispatcherProvider.main,
                null,
                ExpressQuantityUpdateLambda(view, jobRef, null),
                2
            )
            Unit
        }
        5 -> {
            val label = operandA as String
            val scope = operandB as CoroutineScope
            val state = operandC as PaymentState
            val receiver = input as CartSyncState
            val onAction = LambdaDispatcher(8, scope, state)
            val properties = AccessibilityProperties.delegatedProperties
            val actionKey = AccessibilityActions.actionKey
            val action = LabeledAction(label, onAction)
            (receiver as PropertyConfiguration).set(actionKey, action)
            Unit
        }
        6 -> {
            val scope = operandA as MeasureScope
            val scrollState = operandB as ScrollState
            val region = operandC as DrawRegion
            val drawer = input as CanvasDrawer
            // Lookahead passes place at the target anchor, regular passes at the current offset
            val offset = if (scope.lookaheadActive()) {
                scrollState.offsetHolder.anchors()
                    .positionOf((scrollState.offsetHolder.targetValue as ObservableState).value)
            } else {
                scrollState.offsetHolder.requireOffset()
            }
            val orientation = scrollState.orientation
            // Offset goes on the axis named by orientation. Vertical with offset 12.6 places at x
            // 0, y 13; any other orientation value leaves both at 0.
            val x = if (orientation == Orientation2.Horizontal) offset else 0.0f
            val y = if (orientation != Orientation2.Vertical) 0.0f else offset
            // Relative placement is on only for this one place call and reset straight after.
            drawer.relativePlacement = true
            drawer.place(region, x.roundToInt(), y.roundToInt(), 0.0f)
            drawer.relativePlacement = false
            Unit
        }
        else -> {
            val viewModel = operandA as CustomerViewModel
            val callback = operandB as ResponseCallback
            val key = operandC as String
            val emitter = input as ResultEmitter
            // postValue may be called off the main thread; observers get the emitter later on the
            // main thread.
            viewModel.resultLiveData.postValue(emitter)
            emitter.subscribe(ComponentDispatcher(27, viewModel, callback, key))
            Unit
        }
    }
}
