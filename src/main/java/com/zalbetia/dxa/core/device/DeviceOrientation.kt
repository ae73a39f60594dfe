/*
 * Tracks the device's coarse orientation as a state flow, seeded from the display rotation and
 * then updated by the sensor-based orientation listener. listen enables the listener and starts
 * collecting the flow on the background dispatcher. stopListen disables the listener and cancels
 * that collection, so the two are meant to be called in pairs.
 */
package com.zalbetia.dxa.core.device

import android.content.Context
import android.view.OrientationEventListener
import android.view.WindowManager
import com.zalbetia.dxa.common.enums.OrientationType
import com.zalbetia.dxa.common.extensions.isTablet
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.toOrientationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

class DeviceOrientation(private val coreSdk: DXASdkCore) {

    /**
     * When the window manager or its display is unavailable, the starting value is guessed from
     * the device kind: HR2L on tablets, VT2B otherwise.
     */
    private val initialOrientationType: OrientationType = run {
        val windowManager = coreSdk.appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.defaultDisplay?.rotation?.toOrientationType() ?: run {
            if (coreSdk.appContext.isTablet()) OrientationType.HR2L else OrientationType.VT2B
        }
    }

    private val orientationStateFlow = MutableStateFlow(initialOrientationType)

    private val orientationEventListener = object : OrientationEventListener(coreSdk.appContext) {
        override fun onOrientationChanged(degrees: Int) {
            // Unknown readings are dropped, so the last known orientation stays in the flow.
            if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) return
            val orientationType = degrees.toOrientationType()
            // StateFlow would ignore an equal value anyway; the check keeps the log to real
            // changes.
            if (orientationStateFlow.value != orientationType) {
                DXALogger.default.log("DeviceOrientation::onOrientationChanged -> ${orientationType.value}")
                orientationStateFlow.value = orientationType
            }
        }

        // Maps sensor degrees to an orientation using the ranges declared in the enum. VT2B has
        // two ranges, and a value that falls in none of them also yields VT2B. Inside the listener
        // this member extension is used instead of the imported one that is applied to the display
        // rotation.
        private fun Int.toOrientationType(): OrientationType {
            return when {
                com.zalbetia.dxa.common.enums.DeviceOrientation.VT2B_FIRST.range.contains(this) ||
                        com.zalbetia.dxa.common.enums.DeviceOrientation.VT2B_SECOND.range.contains(this) -> OrientationType.VT2B
                com.zalbetia.dxa.common.enums.DeviceOrientation.HL2R.range.contains(this) -> OrientationType.HL2R
                com.zalbetia.dxa.common.enums.DeviceOrientation.VB2T.range.contains(this) -> OrientationType.VB2T
                com.zalbetia.dxa.common.enums.DeviceOrientation.HR2L.range.contains(this) -> OrientationType.HR2L
                else -> OrientationType.VT2B
            }
        }
    }

    val onOrientationChangedFlow: StateFlow<OrientationType> = orientationStateFlow

    private var listenJob: Job? = null

    fun listen() {
        orientationEventListener.enable()
        // Collection runs on a background scope and is cancelled by stopListen, which also
        // disables the sensor listener.
        listenJob?.cancel()
        // The previous job is cancelled before launching, so calling listen more than once still
        // leaves a single collector.
        listenJob = onOrientationChangedFlow.launchIn(
            CoroutineScope(coreSdk.dispatchers.background)
        )
    }

    fun stopListen() {
        orientationEventListener.disable()
        listenJob?.cancel()
        listenJob = null
    }
}
