package com.solvelia.ui.productdescription

import accessibility.AccessibilityActions
import accessibility.AccessibilityProperties
import accessibility.CartSyncState
import accessibility.LabeledAction
import accessibility.PropertyConfiguration
import app.gesture.Orientation2
import com.solvelia.addressv2.addressform.presentation.composable.LambdaDispatcher
import components.CompletionCallback
import components.CoroutineFunction
import components.FloatUpdateTask
import components.PaymentState
import compose.ui.internal.CanvasDrawer
import compose.ui.internal.DrawRegion
import compose.ui.internal.MeasureScope
import draggable.ScrollState
import kotlin.math.roundToInt
import snapshot.ObservableState
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope

/**
 * Opcodes 3, 5 and 6 of ProductDescriptionDispatcher moved out of the holder: library internals that the shrinker
 * merged into it: a coroutine float-animation update with its completion (3), the labelled click action of a
 * semantics block (5) and the anchored-drag offset placement of a Compose layout (6). The libraries do this work;
 * only their own code reached these opcodes.
 */
internal fun productDescriptionDispatcherLibraryRole(opcode: Int, operandA: Any, operandB: Any, operandC: Any, input: Any): Any = when (opcode) {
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
        else -> Unit
    }
