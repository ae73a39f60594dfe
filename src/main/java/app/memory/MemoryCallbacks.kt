/*
 * Handles Android memory and configuration callbacks in one of two ways, chosen by mode. With mode
 * 0 the owner must be an AtomicBoolean, which is set to true when the UI is hidden, and low-memory
 * calls do nothing. Any other mode treats the owner as a MemoryOwner and forwards onLowMemory and
 * every onTrimMemory level to its holder's listener. An owner of the wrong type for the mode
 * throws ClassCastException at the first callback that casts it.
 */
package app.memory

import android.content.ComponentCallbacks2
import android.content.res.Configuration

import host.MemoryOwner

import java.util.concurrent.atomic.AtomicBoolean

class MemoryCallbacks internal constructor(
    private val owner: Any,
    private val mode: Int
) : ComponentCallbacks2 {

    override fun onConfigurationChanged(newConfig: Configuration) = if (mode == 0) handleConfiguration(
        newConfig
    ) else Unit

    override fun onLowMemory() = if (mode == 0) Unit else handleRelease()

    override fun onTrimMemory(level: Int) {
        if (mode == 0) {
            // Other trim levels are ignored in mode 0, so the flag only ever turns true here.
            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) (owner as AtomicBoolean).set(true)
        } else handleRelease()
    }

    // ---------- Handlers ----------

    /** Configuration changes are ignored. */
    private fun handleConfiguration(@Suppress("UNUSED_PARAMETER") newConfig: Configuration) {
        // no-op
    }

    /** Notifies the owner's listener, if any, of low memory. */
    private fun handleRelease() {
        (owner as MemoryOwner).holder.listener?.onLowMemory()
    }
}
