/*
 * Forwards spring animation-spec calls to a wrapped FloatVectorSpec and builds a density-scaled
 * fling calculator. The second object sends a parcelled request over Binder, swaps a sheet
 * dialog's insets callback, filters Assurance inbound events, sets an image painter's loading
 * state and emits an Rx completion. Each secondary constructor builds or takes the target and
 * fixes the kind. Every member casts that shared target to the one type it needs, so a mismatched
 * target throws ClassCastException.
 */
package app.callbacks5

import queue.WorkHandler
import insets.ApplyInsetsListener
import remote.RemoteCall
import animation.VectorAnimationSpec
import animation.AnimationTables
import androidx.compose.animation.core.AnimationVector
import animationspec.ThresholdSpring
import fling.ScrollFriction
import flingcalc.FlingCalculator
import springs.SimpleSpring
import androidx.compose.ui.unit.Density
import vectorspec.FloatVectorSpec
import android.os.Parcel
import android.view.View
import assurance.AssuranceEvent
import binder.BaseProxy
import format.StringFormat
import gms.ApiClient
import gms.ParcelableRequest
import gmsservice.ServiceClient
import gmsservice.ServiceProxy
import insets.WindowInsetsWrapper
import parcel.ParcelWriter
import sheets.InsetsCallback
import sheets.SheetDialog
import stitching.EventStitcher
import tasks.TaskSource
import util.CoreLog
import android.graphics.drawable.Drawable
import asyncimage.ImagePainter
import asyncimage.LoadingPainterState
import rx.Notification
import rxfunctions.Consumer

/**
 * Roles of CallbackHandler moved out of the holder: Compose animation internals that the shrinker
 * merged into it: the fling calculator built from a density (kind 22) and the spring vector
 * animation spec (kind 23) with its VectorAnimationSpec methods. Compose does this work; only its own
 * code reached these members.
 */
internal object CallbackHandlerLibraryRoles {
    /**
     * Kind 22: the target is a FlingCalculator derived from this density.
     */
    constructor(density: Density) : this(createDensityHolder(density), 22)
    /**
     * Kind 23: the target is a FloatVectorSpec wrapping a spring, with or without a threshold.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) : this(createLayoutHolder(dampingRatio, stiffness, threshold), 23)
    /**
     * Always reports a finite animation. The cast only checks that the target is a
     * FloatVectorSpec.
     */
    override fun isInfinite(): Boolean {
        target as FloatVectorSpec
        return false
    }

    /**
     * This method and the next three hand their vectors unchanged to the wrapped spec, so the
     * spring chosen in createLayoutHolder decides velocities, duration and values.
     */
    override fun getEndVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (target as FloatVectorSpec).getEndVelocity(start, end, velocity)
    }

    override fun getDurationNanos(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long {
        return (target as FloatVectorSpec).getDurationNanos(start, end, velocity)
    }

    override fun getValueFromNanos(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (target as FloatVectorSpec).getValueFromNanos(time, start, end, velocity)
    }

    override fun getVelocityFromNanos(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (target as FloatVectorSpec).getVelocityFromNanos(time, start, end, velocity)
    }


        private fun createDensityHolder(density: Density): FlingCalculator {

            // ScrollFriction.value is read once, when the calculator is built.
            val scrollFriction = ScrollFriction.value

            return FlingCalculator(0).apply {
                this.friction = scrollFriction
                // The coefficient grows linearly with density: at density 2.0 it is 2 × 386.0878 ×
                // 160 × 0.84 ≈ 103,780.
                this.physicalCoefficient = density.density * 386.0878f * 160.0f * 0.84f
            }
        }

        private fun createLayoutHolder(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?): FloatVectorSpec {

            val table = AnimationTables.table

            // A non-null threshold selects ThresholdSpring. A null one gives SimpleSpring with
            // only damping and stiffness.
            val spec = if (threshold != null) ThresholdSpring(dampingRatio, stiffness, threshold) else SimpleSpring(dampingRatio, stiffness)
            return FloatVectorSpec(spec)
        }
}

/**
 * More members of CallbackHandler moved out of the holder: the Play services remote call
 * (RemoteCall), the material sheet dialog's window-insets listener (ApplyInsetsListener) and the
 * Adobe Assurance event stitcher (WorkHandler, kind 24). The libraries (or their stand-ins) do this
 * work; only their own code reached these members.
 */
internal object CallbackHandlerLibraryRoles2 {
    constructor(eventStitcher: EventStitcher) : this(eventStitcher, 24)
    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any?, completion: Any?) {
        val apiClient: ApiClient = client as ServiceClient
        val taskSource: TaskSource<Any?> = completion as TaskSource<Any?>
        val proxy: BaseProxy = apiClient.getService() as ServiceProxy
        val request: ParcelableRequest = target as ParcelableRequest
        val parcel: Parcel = proxy.obtainData()
        ParcelWriter.writeParcelable(parcel, request)
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // The finally block recycles the parcel even when transact throws. The exception then
            // propagates and the task is never completed.
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val e: SheetDialog = target as SheetDialog
        val p = e.insetsCallback
        if (p != null) {
            // The previous callback is removed before the new one is added, so repeated insets
            // leave a single InsetsCallback on the behavior.
            e.behavior.callbacks.remove(p)
        }

        val callback = InsetsCallback(e.sheetContainer, insets)
        e.insetsCallback = callback
        callback.attachWindow(e.window)
        e.behavior.addCallback(callback)
        // The insets are returned as received, not consumed.
        return insets
    }

    override fun handle(item: Any?): Boolean {
        val event: AssuranceEvent = item as AssuranceEvent
        val eventData = event.payload
        // An event counts as a chunk only when its payload has both a chunkId and a
        // chunkSequenceNumber.
        var isChunk = false
        if (eventData != null) {
            val chunkId = eventData["chunkId"] as String?
            val chunkSequenceNumber = eventData["chunkSequenceNumber"] as Int?
            isChunk = chunkId != null && chunkSequenceNumber != null
        }
        // Events that are neither chunks nor control events are logged and dropped. A chunk with a
        // null controlType still reaches the stitcher.
        if (!isChunk && event.controlType == null) {
            CoreLog.debug("Assurance", "InboundEventQueueWorker", StringFormat.format(1, "Received a nonControl Assurance event.Ignoring processing of the inbound event - %s", "format(format, *args)", arrayOf(event.toString())))
            return true
        }
        try {
            (target as EventStitcher).stitch(event)
        } catch (e: Exception) {
            // Stitching errors are logged, not rethrown, and handle returns true on every path.
            CoreLog.error("Assurance", "InboundEventQueueWorker", "Error while processing inbound event", e.localizedMessage)
        }
        return true
    }


    // Moved at stop 23: Coil's async-image painter start (onStart, ImageTarget) and RxJava's
    // completion notification action (run, Action).
    override fun onStart(placeholder: Drawable?) {
        val e = target as ImagePainter
        // Without a placeholder, the loading state carries a null painter.
        e.updateState(LoadingPainterState(if (placeholder != null) e.toPainter(placeholder) else null))
    }

    /**
     * The completion reaches the target consumer as a single Notification.complete.
     */
    override fun run() {
        (target as Consumer).accept(Notification.complete)
    }

}
