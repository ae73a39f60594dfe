/*
 * Runs a pointer gesture loop on the given node in which each drag event moves an offset state
 * through a DragOffsetLambda, clamped to the size states minus paddings. An AnimationFormat built
 * from the drag state and the offset state is passed to the loop as well, wrapped in a
 * CartPopupButtonAction.
 */
package ui.layout

import animation.AnimationFormat
import app.gesture.BaseDataBindingBottomSheet
import app.gesture.BaseFeatureBinding
import app.gesture.BundleBuilder
import app.gesture.CartPopupButtonAction
import app.gesture.DefaultCallbacks
import app.gesture.FormScope
import androidx.compose.ui.geometry.Offset
import host.HostState
import kotlin.jvm.internal.Ref
import pointer.PointerNode
import androidx.compose.runtime.MutableState
import runtime.StateValue

class FlingSettleCoroutine(
    val dragState: HostState,
    val offsetState: MutableState<Offset>,
    val sizeState: StateValue,
    val widthPadding: Float,
    val heightState: StateValue,
    val heightPadding: Float
) {

    suspend operator fun invoke(context: PointerNode) {
        val settleAction = AnimationFormat(1, dragState, offsetState)
        // The handler is bound to this call's node, so its density comes from the node the loop
        // runs on.
        val dragHandler = DragOffsetLambda(
            offsetState, context, sizeState, widthPadding, heightState, heightPadding
        )

        FormScope.runGestureLoop(
            context,
            BundleBuilder(
                DefaultCallbacks.noOpStart,
                Ref.LongRef(),
                null,
                BaseFeatureBinding(0, BaseDataBindingBottomSheet.defaultHandler),
                dragHandler,
                DefaultCallbacks.noOpEnd,
                CartPopupButtonAction(0, settleAction),
                null
            )
        )
    }
}
