package app.lifecycle3

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

/**
 * Each instance plays one of two roles chosen by its constructor; kind picks the branch in every
 * callback, and target holds the continuation for kind 0 or the lifecycle for kind 1.
 * Kind 1 (emoji2's initializer) stands in StateObserverLibraryRoles.kt; the project builds kind 0.
 */
public class StateObserver : DefaultLifecycleObserver {

    private val kind: Int
    private val target: Any

    // Resumes the waiting coroutine once the lifecycle reaches STARTED
    public constructor(continuation: CancellableContinuation<Unit>) {
        this.kind = 0
        target = continuation
    }


    override fun onStart(owner: LifecycleOwner) {
        when (this.kind) {
            0 -> {
                // Kind 0 is only set by the constructor that stores a continuation, so this cast
                // matches what target holds.
                val continuation = target as CancellableContinuation<Unit>
                continuation.resumeWith(Result.success(Unit))
            }
            else -> {
                super.onStart(owner)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (this.kind) {
            0 -> super.onResume(owner)
            // Kind 1, emoji2's resume task, moved to StateObserverLibraryRoles.kt.
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        when (this.kind) {
            0 -> {}
            else -> super.onCreate(owner)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when (this.kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (this.kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (this.kind) {
            0 -> {}
            else -> {}
        }
    }
}
