package com.zalbetia.dxa.core.features

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val NO_SCREENSHOT_AVAILABLE = "no-screenshot-available"

/**
 * The mutable flows stay private to this file; other code only gets read-only StateFlow views.
 */
private val originalBitmapStateFlow = MutableStateFlow(OriginalBitmap())
internal val originalBitmapFlow: StateFlow<OriginalBitmap> = originalBitmapStateFlow

private val scaledBitmapStateFlow = MutableStateFlow(ScaledBitmap())
internal val scaledBitmapFlow: StateFlow<ScaledBitmap> = scaledBitmapStateFlow

/**
 * Starts at 1F until another value is set.
 */
private val devicePixelRatioFlow = MutableStateFlow(1F)
internal val devicePixelRatio: StateFlow<Float> = devicePixelRatioFlow
