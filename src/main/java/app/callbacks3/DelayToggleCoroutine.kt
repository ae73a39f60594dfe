/*
 * Makes one call on the host's scroll dispatcher with zero and delayMillis, swapping their order
 * when reverse is true.
 */
package app.callbacks3

import com.google.firebase.messaging.o_2

class DelayToggleCoroutine(
    val reverse: Boolean,
    val host:CanvasNode,
    val delayMillis:Long,
    ) {
        suspend fun run() {
            val task : o_2 = host.scrollDispatcher
            when (reverse) {
                false -> task.b(0L, delayMillis)
                true -> task.b(delayMillis, 0L)
            }
        }
}
