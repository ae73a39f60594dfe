package R

import kotlinx.coroutines.CoroutineScope
import app.repo.isScopeActive
import app.state.FrameClocks
import kotlin.coroutines.coroutineContext

/**
 * Dok je scope aktivan, na svakom frameu poziva DragDeltaHandler za ScrollState.
 */
public suspend fun DragLoopSuspend(owner: ScrollState, scope: CoroutineScope) {
    // Scale is read once, before the loop, and reused for every frame.
    val scale: Float = ScaleResolver.scaleOf(scope.coroutineContext)

    while (isScopeActive(scope)) {
        // A new handler is made each frame. The start value lives in the owner, so it carries over
        // between frames.
        val thisrunnable = DragDeltaHandler(owner, scale)
        FrameClocks.frameClockOf(coroutineContext).awaitFrame(thisrunnable)
    }
}
