/*
 * Maps a Surface rotation constant to an orientation type; ROTATION_0 and any other value fall
 * back to VT2B.
 */
package com.zalbetia.dxa.core.ext

import android.view.Surface
import com.zalbetia.dxa.common.enums.OrientationType

internal fun Int.toOrientationType() =
  when (this) {
    Surface.ROTATION_90 -> OrientationType.HR2L
    Surface.ROTATION_180 -> OrientationType.VB2T
    Surface.ROTATION_270 -> OrientationType.HL2R
    else -> OrientationType.VT2B
  }
