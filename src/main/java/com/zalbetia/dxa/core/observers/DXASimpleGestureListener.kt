/*
 * Turns gestures from a GestureDetector into TouchEvent values tagged with the platform type and
 * publishes them on a shared flow. Each callback checks experience-data consent at the moment of
 * the gesture and emits nothing without it. It then returns the base listener's result, so
 * emitting never changes what the detector is told.
 */
package com.zalbetia.dxa.core.observers

import android.view.GestureDetector
import android.view.MotionEvent
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.data.entity.TouchEvent
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.ext.toTouchEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class DXASimpleGestureListener(
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val platformType: PlatformType
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * There is no replay and the extra buffer is unlimited, so tryEmit never fails or waits on
     * slow collectors. Events emitted while no collector is active are not kept.
     */
    private val _onTouchEventSharedFlow = MutableSharedFlow<TouchEvent>(extraBufferCapacity = Channel.UNLIMITED)
    /**
     * This is a read-only view for collectors. Only this class can emit.
     */
    val onTouchEventSharedFlow: SharedFlow<TouchEvent> = _onTouchEventSharedFlow

    override fun onDown(e: MotionEvent): Boolean {
        DXALogger.default.log("🎯 DxaLifecycleObserver::onDown $e")
        // Consent is read for every event, so a change takes effect on the next gesture.
        val touch = if (validateCustomerConsents.canCollectExperienceData()) e else null
        touch?.let {
            _onTouchEventSharedFlow.tryEmit(it.toTouchEvent(platformType = platformType))
        }
        return super.onDown(e)
    }

    override fun onFling(
        downEvent: MotionEvent?,
        upEvent: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        DXALogger.default.log("🎯 DxaLifecycleObserver::onFling $upEvent")
        // Only the up event of a fling is reported. downEvent may be null and is not used.
        val touch = if (validateCustomerConsents.canCollectExperienceData()) upEvent else null
        touch?.let {
            _onTouchEventSharedFlow.tryEmit(it.toTouchEvent(platformType = platformType))
        }
        return super.onFling(downEvent, upEvent, velocityX, velocityY)
    }

    override fun onScroll(
        downEvent: MotionEvent?,
        moveEvent: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        DXALogger.default.log("🎯 DxaLifecycleObserver::onScroll $moveEvent")
        val touch = if (validateCustomerConsents.canCollectExperienceData()) moveEvent else null
        touch?.let {
            // Only scroll events pass their distances. The other callbacks leave them to
            // toTouchEvent's defaults.
            _onTouchEventSharedFlow.tryEmit(it.toTouchEvent(distanceX, distanceY, platformType))
        }
        return super.onScroll(downEvent, moveEvent, distanceX, distanceY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        DXALogger.default.log("🎯 DxaLifecycleObserver::onSingleTapUp $e")
        val touch = if (validateCustomerConsents.canCollectExperienceData()) e else null
        touch?.let {
            _onTouchEventSharedFlow.tryEmit(it.toTouchEvent(platformType = platformType))
        }
        return super.onSingleTapUp(e)
    }

    fun resetTouches() {
        // Clears whatever the flow holds for replay to new collectors.
        _onTouchEventSharedFlow.resetReplayCache()
    }
}
