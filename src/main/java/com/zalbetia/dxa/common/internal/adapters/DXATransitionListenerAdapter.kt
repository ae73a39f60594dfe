package com.zalbetia.dxa.common.internal.adapters

import android.transition.Transition

/**
 * Listener the SDK puts on every transition of a window (see addTransitionListeners), so that one
 * object follows all of a screen's transitions.
 */
abstract class DXATransitionListenerAdapter : Transition.TransitionListener
