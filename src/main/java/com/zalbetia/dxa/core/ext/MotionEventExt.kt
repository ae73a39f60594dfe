/*
 * Turns a MotionEvent and an optional scroll distance into a TouchEvent record. For ANDROID and
 * REACT_NATIVE, the raw screen coordinates and distances are rescaled from the original bitmap's
 * size to the scaled bitmap's size. Both sizes are read from the shared bitmap flows, so the
 * touches line up with the scaled screenshot. Every other platform divides the same values by the
 * current device pixel ratio instead.
 */
package com.zalbetia.dxa.core.ext

import android.view.MotionEvent
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.core.features.devicePixelRatio
import com.zalbetia.dxa.core.features.originalBitmapFlow
import com.zalbetia.dxa.core.features.scaledBitmapFlow
import com.zalbetia.dxa.data.entity.TouchEvent
import kotlin.math.roundToInt

/**
 * Pointer down and up count as touch begin and end, and cancel counts as end; any other action
 * gives a null action value.
 */
private fun Int.toActionType() = when (this) {
    MotionEvent.ACTION_DOWN -> CollectionDataType.TOUCH_BEGIN
    MotionEvent.ACTION_MOVE -> CollectionDataType.TOUCH_MOVE
    MotionEvent.ACTION_UP -> CollectionDataType.TOUCH_END
    MotionEvent.ACTION_CANCEL -> CollectionDataType.TOUCH_END
    MotionEvent.ACTION_POINTER_DOWN -> CollectionDataType.TOUCH_BEGIN
    MotionEvent.ACTION_POINTER_UP -> CollectionDataType.TOUCH_END
    else -> null
}?.value


fun MotionEvent.toTouchEvent(
    distanceX: Float = 0f,
    distanceY: Float = 0f,
    platformType: PlatformType,
): TouchEvent {
    //need to send different data - pixels for some of the platforms
    //DEPENDS ON THE PLATFORM TYPE
    return when (platformType) {
        PlatformType.ANDROID, PlatformType.REACT_NATIVE -> {
            val touchX = rawX.toAdjustedX()
            val touchY = rawY.toAdjustedY()
            val calculatedDistanceX = distanceX.toAdjustedX()
            val calculatedDistanceY = distanceY.toAdjustedY()
            // cf holds the pressure of pointer 0 in thousandths, so 0.4567 becomes 457; the time
            // is taken from the wall clock, not from the event.
            TouchEvent(
                x = touchX,
                y = touchY,
                oX = calculatedDistanceX,
                oY = calculatedDistanceY,
                action = actionMasked.toActionType(),
                eventTimeInMillis = System.currentTimeMillis(),
                cf = (getPressure(0) * 1000).roundToInt()
            )
        }

        else -> {
            val pixelDensity = devicePixelRatio.value
            val touchX = rawX.div(pixelDensity)
            val touchY = rawY.div(pixelDensity)
            val calculatedDistanceX = distanceX.div(pixelDensity)
            val calculatedDistanceY = distanceY.div(pixelDensity)
            TouchEvent(
                x = touchX,
                y = touchY,
                oX = calculatedDistanceX,
                oY = calculatedDistanceY,
                action = actionMasked.toActionType(),
                eventTimeInMillis = System.currentTimeMillis(),
                cf = (getPressure(0) * 1000).roundToInt()
            )
        }
    }
}

/**
 * Multiplies by scaled width over original width, so rawX 540 with a 1080-wide original and a
 * 403-wide scaled bitmap gives 201.5; a zero original width leaves the value as it is.
 */
private fun Float.toAdjustedX(): Float {
    val scaledWidth = originalBitmapFlow.value.width
    return if (scaledWidth != 0) {
        this * scaledBitmapFlow.value.width / scaledWidth
    } else this
}

private fun Float.toAdjustedY(): Float {
    val scaledHeight = originalBitmapFlow.value.height
    return if (scaledHeight != 0) {
        this * scaledBitmapFlow.value.height / scaledHeight
    } else this
}
