/*
 * Wraps an existing Window.Callback and, in each overridden method, writes one line through
 * DXALogger.default and then calls the same method on localCallback with the same arguments.
 * Whatever the delegate returns is returned unchanged, so the window behaves as if the wrapped
 * callback were installed directly. The class keeps no state beyond the delegate reference.
 * Because it is abstract, a subclass has to be created around the callback the window already had.
 */
package com.zalbetia.dxa.core.observers

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import com.zalbetia.dxa.common.log.DXALogger

/**
 * localCallback receives every overridden call, and its results decide whether events are
 * consumed. A subclass that overrides one of these methods should still reach localCallback,
 * directly or through super, or the app's own handling of that event is lost.
 */
abstract class DXAWindowCallback(private var localCallback: Window.Callback) : Window.Callback {
    /**
     * The delegate's Boolean is returned as is, so whether a search actually starts stays the
     * wrapped callback's decision.
     */
    override fun onSearchRequested(): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onSearchRequested")
        return localCallback.onSearchRequested()
    }

    /**
     * Returning the delegate's ActionMode, which may be null, leaves the window's normal
     * action-mode creation path in place.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowStartingActionMode")
        return localCallback.onWindowStartingActionMode(callback)
    }

    /**
     * Forwards the SearchEvent to the wrapped callback's event-aware overload.
     */
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onSearchRequested")
        return localCallback.onSearchRequested(searchEvent)
    }


    /**
     * The type value is passed through untouched, so floating and primary action modes reach the
     * delegate exactly as the window requested them.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowStartingActionMode")
        return localCallback.onWindowStartingActionMode(callback, type)
    }

    /**
     * Covers non-touch pointer input. A true result from the delegate marks the event as consumed
     * and is handed straight back to the window.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchTrackballEvent")
        return localCallback.dispatchGenericMotionEvent(event)
    }

    /**
     * Key events reach the delegate first. A false result lets the window continue its own key
     * handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchKeyEvent")
        return localCallback.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchKeyShortcutEvent")
        return localCallback.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchPopulateAccessibilityEvent")
        return localCallback.dispatchPopulateAccessibilityEvent(event)
    }

    /**
     * This is the only override whose log line includes the event itself, so each dispatched touch
     * event is written out in full through MotionEvent.toString.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchTouchEvent $event")
        return localCallback.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchTrackballEvent")
        return localCallback.dispatchTrackballEvent(event)
    }

    /**
     * Unit callbacks have no result, so the log line and the forward are their whole effect.
     */
    override fun onActionModeFinished(mode: ActionMode?) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onActionModeFinished")
        localCallback.onActionModeFinished(mode)

    }

    override fun onActionModeStarted(mode: ActionMode?) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onActionModeStarted")
        localCallback.onActionModeStarted(mode)
    }

    /**
     * Attach and detach are forwarded so the wrapped callback still sees the window lifecycle.
     */
    override fun onAttachedToWindow() {
        DXALogger.default.log("🪟 DxaWindowCallback -> onAttachedToWindow")
        localCallback.onAttachedToWindow()
    }

    override fun onContentChanged() {
        DXALogger.default.log("🪟 DxaWindowCallback -> onContentChanged")
        localCallback.onContentChanged()
    }

    /**
     * The delegate's Boolean decides whether the panel menu is created and shown for this
     * featureId.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onCreatePanelMenu")
        return localCallback.onCreatePanelMenu(featureId, menu)
    }

    /**
     * A null View from the delegate lets the window build the default view for the panel.
     */
    override fun onCreatePanelView(featureId: Int): View? {
        DXALogger.default.log("🪟 DxaWindowCallback -> onCreatePanelView")
        return localCallback.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        DXALogger.default.log("🪟 DxaWindowCallback -> onDetachedFromWindow")
        localCallback.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onMenuItemSelected")
        return localCallback.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onMenuOpened")
        return localCallback.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onPanelClosed")
        localCallback.onPanelClosed(featureId, menu)
    }

    /**
     * A false result from the delegate keeps the panel from being displayed.
     */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onPreparePanel")
        return localCallback.onPreparePanel(featureId, view, menu)
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowAttributesChanged")
        localCallback.onWindowAttributesChanged(attrs)
    }

    /**
     * Only the call is logged, not hasFocus; the flag goes to the delegate unchanged.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowFocusChanged")
        localCallback.onWindowFocusChanged(hasFocus)
    }
}
