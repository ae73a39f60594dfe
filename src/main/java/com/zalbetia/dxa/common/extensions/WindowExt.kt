/*
 * Attaches or detaches one listener on all eight window transitions, and swaps a window's callback
 * in and out, keeping the replaced callback in a store keyed by screen id so it can be restored
 * later.
 */
package com.zalbetia.dxa.common.extensions

import android.view.Window
import com.zalbetia.dxa.common.internal.adapters.DXATransitionListenerAdapter
import com.zalbetia.dxa.common.internal.logic.WindowCallbacksStore

/**
 * TransitionListener support
 */
fun Window.addTransitionListeners(listener: DXATransitionListenerAdapter) {
    // Transitions not set on the window are null and are skipped by the safe calls.
    enterTransition?.addListener(listener)
    exitTransition?.addListener(listener)
    reenterTransition?.addListener(listener)
    returnTransition?.addListener(listener)
    sharedElementEnterTransition?.addListener(listener)
    sharedElementExitTransition?.addListener(listener)
    sharedElementReenterTransition?.addListener(listener)
    sharedElementReturnTransition?.addListener(listener)
}

fun Window.removeTransitionListeners(listener: DXATransitionListenerAdapter) {
    enterTransition?.removeListener(listener)
    exitTransition?.removeListener(listener)
    reenterTransition?.removeListener(listener)
    returnTransition?.removeListener(listener)
    sharedElementEnterTransition?.removeListener(listener)
    sharedElementExitTransition?.removeListener(listener)
    sharedElementReenterTransition?.removeListener(listener)
    sharedElementReturnTransition?.removeListener(listener)
}

/**
 * Android callback extensions
 */
fun Window.enableWindowCallback(screenId: Long, windowCallback: Window.Callback, windowCallbacksStore: WindowCallbacksStore) {
    val originalCallback = callback
    // The existing callback is stored before it is replaced, so disableWindowCallback can put it
    // back for the same screen id.
    windowCallbacksStore.put(screenId, originalCallback)
    callback = windowCallback
}

fun Window.disableWindowCallback(screenId: Long, windowCallbacksStore: WindowCallbacksStore) {
    // If nothing is stored for this id, the current callback stays in place; the entry is cleared
    // either way.
    windowCallbacksStore.get(screenId)?.let { callback = it }
    windowCallbacksStore.clear(screenId)
}
