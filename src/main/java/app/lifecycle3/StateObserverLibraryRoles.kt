package app.lifecycle3

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/*
 * Library internals that the shrinker merged into StateObserver: kind 1 is emoji2's
 * EmojiCompatInitializer lifecycle observer, which posts the font loading 500 ms after the first
 * resume. The served emoji2 library does this work; only its own initializer built this kind.
 * Moved here unchanged (out of the build, see out-of-build.txt).
 */
internal class StateObserverLibraryRoles : DefaultLifecycleObserver {

    private val kind: Int
    private val target: Any

    // Runs the emoji initialization task once the lifecycle is resumed
    public constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) {
        this.kind = 1
        target = lifecycle
    }

    override fun onResume(owner: LifecycleOwner) {
        when (this.kind) {
            else -> {
                // Both branches post to the main looper, so the task runs on the main thread 500
                // ms after the first resume.
                val stopForegroundTimeout = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) r2.b.a(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                stopForegroundTimeout.postDelayed(Ab.l(6), 500)

                val lifecycle = target as Lifecycle
                // Removing itself after posting means the task is posted only once, even if the
                // lifecycle resumes again later.
                lifecycle.removeObserver(this)
            }
        }
    }
}
