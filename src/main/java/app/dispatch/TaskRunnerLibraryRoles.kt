package app.dispatch

import lottie.task.LottieTask

// Library internals (Lottie) that the shrinker merged into TaskRunner, moved out of it: kind 3 hands a
// LottieTask's result to its listeners on the main thread. The served com.airbnb.lottie.LottieTask does this itself.
internal class TaskRunnerLibraryRoles(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Listeners of a task whose result was set off the main thread.
            3 -> (target as LottieTask).notifyListeners()
        }
    }
}
