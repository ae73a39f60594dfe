/*
 * run switches on the kind stored by whichever constructor was used. source and target are kept as
 * Any and cast back in run, so each branch relies on the pair its own constructor stored. Only the
 * lifecycle and swipe branches read the mutable ran flag.
 */
package app.ui.dispatch

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.concurrent2.SerialExecutor
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.Executor
import phonevalidation2.PendingTaskRunnable
import scheduling.TaskScheduler

/**
 * One runnable for three jobs, chosen by [kind]:
 * 0 settles a swiped view, 1 dispatches a lifecycle event once, 2 hands itself to an executor.
 */
class PendingTask : Runnable {
    private val kind: Int
    private val source: Any
    private val target: Any
    private var ran: Boolean = false

    constructor(scheduler: TaskScheduler, executor: SerialExecutor) {
        kind = 2
        source = scheduler
        ran = false
        target = executor
    }

    constructor(behavior: SwipeDismissBehavior<*>, view: View, ranFlag: Boolean) {
        kind = 0
        source = behavior
        target = view
        ran = ranFlag
    }

    /**
     * ran is not assigned here, so it starts at its false default and the first run dispatches the
     * event.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        kind = 1
        target = registry
        source = event
    }

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as View
                val behavior = source as SwipeDismissBehavior<*>
                val helper = behavior.a
                if (helper != null && helper.f()) {
                    // Reposts itself for the next animation frame while the helper check holds, so
                    // the else branch waits until that check fails.
                    view.postOnAnimation(this)
                } else if (ran) {
                    val listener = behavior.b
                    listener?.hideView(view)
                }
            }
            1 -> {
                if (!ran) {
                    (target as LifecycleRegistry).handleLifecycleEvent(source as Lifecycle.Event)
                    ran = true
                }
            }
            else -> {
                val executor = target as Executor
                executor.execute(PendingTaskRunnable(this, 16))
            }
        }
    }
}
