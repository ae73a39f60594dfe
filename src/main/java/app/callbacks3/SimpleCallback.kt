/*
 * Kind-selected callback: kind 0 posts the holder's update task to its handler, while the other
 * kinds only cast the argument and do nothing else.
 */
package app.callbacks3

import android.view.View

import kotlin.jvm.internal.Lambda

import layout.PlaceScope
import nodes.PropertyReceiver

class SimpleCallback(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val holder = p1 as HolderView
                val handler = holder.handler
                val update = holder.updateTask
                // The update runs later on the handler's thread, not inside this call.
                handler.post(RunnableAction(1, update))
            }

            // A failed cast throws ClassCastException; a successful one has no effect.
            1 -> p1 as PlaceScope

            2 -> p1 as PropertyReceiver

            else -> p1 as View
        }
    }

    companion object {
        @JvmField val HANDLER_POST = SimpleCallback(1, 0)

        @JvmField val SCOPE_CALLBACK = SimpleCallback(1, 1)

        @JvmField val VIEW_CALLBACK = SimpleCallback(1, 2)

        @JvmField val DEFAULT_CALLBACK = SimpleCallback(1, 3)
    }
}
