/*
 * Fans activity lifecycle events out to registered listeners and tracks the most recent created or
 * resumed activity. LastActivityProvider feeds events in through the internal ping methods. Other
 * code subscribes per event kind with the overloaded addListen and removeListener, where the
 * listener's type picks the queue. Listeners run in registration order on the thread that pings,
 * and the concurrent queues let listeners be added or removed while a ping is iterating.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

object ActivityProvider {
    /**
     * Weak so that a held activity can still be garbage collected; it is replaced on create and
     * resume but never cleared on pause or destroy.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    private val createdListeners = ConcurrentLinkedQueue<ActivityCreatedListener>()

    @JvmStatic
    fun addListen(listener: ActivityCreatedListener) {
        createdListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ActivityCreatedListener) {
        createdListeners.remove(listener)
    }

    private val destroyedListeners = ConcurrentLinkedQueue<ActivityDestroyedListener>()

    @JvmStatic
    fun addListen(listener: ActivityDestroyedListener) {
        destroyedListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ActivityDestroyedListener) {
        destroyedListeners.remove(listener)
    }

    private val pausedListeners = ConcurrentLinkedQueue<ActivityPausedListener>()

    @JvmStatic
    fun addListen(listener: ActivityPausedListener) {
        pausedListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ActivityPausedListener) {
        pausedListeners.remove(listener)
    }

    private val resumedListeners = ConcurrentLinkedQueue<ActivityResumedListener>()

    @JvmStatic
    fun addListen(listener: ActivityResumedListener) {
        resumedListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ActivityResumedListener) {
        resumedListeners.remove(listener)
    }

    /**
     * Null until the first create or resume, or after the referenced activity has been collected.
     */
    @JvmStatic
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    internal fun pingCreatedListeners(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        createdListeners.forEach { it.onActivityCreated(activity) }
    }

    internal fun pingDestroyedListeners(activity: Activity) {
        destroyedListeners.forEach { it.onActivityDestroyed(activity) }
    }

    internal fun pingPausedListeners(activity: Activity) {
        pausedListeners.forEach { it.onActivityPaused(activity) }
    }

    internal fun pingResumedListeners(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        resumedListeners.forEach { it.onActivityResumed(activity) }
    }
}
