/*
 * Collects the parts of a capture configuration (surfaces, implementation options, template type,
 * capture callbacks, repeating-surface flag and tag bundle) and copies them into a CaptureConfig
 * in build(). The fields are declared as Any and cast back to a concrete type wherever they are
 * used, so each method depends on which constructor filled them. The no-arg and CaptureConfig
 * constructors leave the HashSet, ArrayList and mutable bundles that addCameraCaptureCallback,
 * mergeOptions and build cast to. areItemsTheSame instead reads camera2Config and callbackList as
 * e_2, which only the six-argument constructor can supply.
 */
package camera.capture

import F0.p_2
import F0.q_2
import e1.h0_2
import java.util.Collections
import u0.e_2
import x.b

class CaptureConfigBuilder() {
    var uniqueSurfaces: Any = HashSet<DeferrableSurface>()
    var camera2Config: Any = MutableOptionsBundle.create()
    var templateType: Int = -1
    var callbackList: RandomAccess = ArrayList<CameraCaptureCallback>()
    var useRepeating = false
    var tagBundle: Any = MutableTagBundle.create()

    /**
     * Seeds the builder from an existing config, taking mutable copies of its option and tag
     * bundles so later merges do not touch the source config.
     */
    constructor(captureConfig: CaptureConfig) : this() {
        (uniqueSurfaces as HashSet<DeferrableSurface>).addAll(captureConfig.getSurfaces())
        camera2Config = MutableOptionsBundle.from(captureConfig.getImplementationOptions())
        templateType = captureConfig.getTemplateType()
        (callbackList as ArrayList<CameraCaptureCallback>).addAll(captureConfig.getCameraCaptureCallbacks())
        useRepeating = captureConfig.isUseRepeatingSurface
        tagBundle = MutableTagBundle.from(captureConfig.tagBundle)
    }

    constructor(
        owner: h0_2,
        node: q_2,
        offset: Int,
        before: e_2,
        after: e_2,
        flag: Boolean
    ) : this() {
        tagBundle = owner
        uniqueSurfaces = node
        templateType = offset
        camera2Config = before
        callbackList = after
        useRepeating = flag
    }

    /**
     * Callbacks are kept unique by equality; adding one already present throws instead of
     * registering it twice.
     */
    fun addCameraCaptureCallback(cameraCaptureCallback: CameraCaptureCallback) {
        val callbacks = callbackList as ArrayList<CameraCaptureCallback>
        if (callbacks.contains(cameraCaptureCallback)) {
            throw IllegalArgumentException("duplicate camera capture callback")
        }
        callbacks.add(cameraCaptureCallback)
    }

    fun mergeOptions(options: Config) {
        for (option in options.listOptions()) {
            var existing: Any? = null
            // retrieveOption throwing IllegalArgumentException is treated as the option being
            // absent, so existing stays null.
            try {
                existing = (camera2Config as MutableOptionsBundle).retrieveOption(option)
            } catch (e: IllegalArgumentException) {
            }
            var priority: Any? = options.retrieveOption(option)
            // multi-value options are merged into the existing set instead of being replaced
            if (existing is b) {
                val incomingRepeatStreams =
                    Collections.unmodifiableList(ArrayList((priority as b).a))
                existing.a.addAll(incomingRepeatStreams)
            } else {
                // An incoming b is copied into a new instance from b.a(), so the bundle holds its
                // own list rather than the one owned by options.
                if (priority is b) {
                    val copy = b.a()
                    copy.a.addAll(Collections.unmodifiableList(ArrayList(priority.a)))
                    priority = copy
                }
                (camera2Config as MutableOptionsBundle).insertOption(option, options.getOptionPriority(option), priority)
            }
        }
    }

    // items match when they are equal or of the same class
    fun areItemsTheSame(index1: Int, index2: Int): Boolean {
        // templateType is used as a shared base index: with templateType 2, index1 0 and index2 1,
        // the comparison reads d[2] from camera2Config and d[3] from callbackList.
        val offset = templateType
        val previous = (camera2Config as e_2).d[index1 + offset] as p_2
        val next = (callbackList as e_2).d[offset + index2] as p_2
        return previous == next || previous.javaClass == next.javaClass
    }

    fun build(): CaptureConfig {
        // Surfaces are copied out of the set into a new list, and the options and tags are
        // converted to non-mutable bundles; the callback list object is passed without a copy
        // here.
        return CaptureConfig(
            ArrayList(uniqueSurfaces as HashSet<DeferrableSurface>),
            OptionsBundle.from(camera2Config as MutableOptionsBundle),
            templateType,
            callbackList as ArrayList<CameraCaptureCallback>,
            useRepeating,
            TagBundle.from(tagBundle as MutableTagBundle)
        )
    }

}
