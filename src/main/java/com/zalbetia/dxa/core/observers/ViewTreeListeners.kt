/*
 * Turns view-tree draw, window-focus and scroll callbacks into timestamp signals on shared flows
 * that drive screenshot and scroll capture. enable attaches three listener instances held in
 * fields, and disable detaches those same instances, so both calls need the same view for removal
 * to match. Each callback reads the wall-clock time first and emits it only while the SDK reports
 * running and both experience and replay consent checks pass. A signal that fails these checks is
 * not queued for later.
 */
package com.zalbetia.dxa.core.observers

import android.view.View
import android.view.ViewTreeObserver
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.flows.SharedFlowsStore

class ViewTreeListeners(
    private val coreSdk: DXASdkCore,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val sharedFlows: SharedFlowsStore
) {

    fun disable(view: View) {
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver != null) {
            // A failed draw-listener removal is only logged, so the focus and scroll listeners
            // below are still removed.
            try {
                viewTreeObserver.removeOnDrawListener(onDrawListener)
            } catch (ex: Exception) {
                DXALogger.default.log("📹 ViewTreeListeners::disable -> could not remove OnDrawListener!")
            }

            viewTreeObserver.removeOnWindowFocusChangeListener(onWindowFocusChangeListener)
            viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
        }
    }

    fun enable(view: View) {
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnDrawListener(onDrawListener)
            viewTreeObserver.addOnWindowFocusChangeListener(onWindowFocusChangeListener)
            viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
        }
    }

    /**
     * This runs on every frame drawn, which makes it the most frequent screenshot trigger; tryEmit
     * does not suspend, so the UI thread is never held here.
     */
    private val onDrawListener = ViewTreeObserver.OnDrawListener {
        val now = System.currentTimeMillis()
        if (coreSdk.running && validateCustomerConsents.canCollectExperienceData() && validateCustomerConsents.canCollectReplayData()) {
            sharedFlows.screenshotsMutableSharedFlow.tryEmit(now)
        }
    }

    private val onWindowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { _ ->
            val now = System.currentTimeMillis()
            DXALogger.default.log("📹  ViewTreeListeners::OnWindowFocusChangeListener")
            if (coreSdk.running && validateCustomerConsents.canCollectExperienceData() && validateCustomerConsents.canCollectReplayData()) {
                sharedFlows.screenshotsMutableSharedFlow.tryEmit(now)
            }
        }

    /**
     * Scrolling is the only event that feeds both flows, and both receive the same timestamp.
     */
    private val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        val now = System.currentTimeMillis()
        DXALogger.default.log("📹  ViewTreeListeners::OnScrollChangedListener")
        if (coreSdk.running && validateCustomerConsents.canCollectExperienceData() && validateCustomerConsents.canCollectReplayData()) {
            sharedFlows.screenshotsMutableSharedFlow.tryEmit(now)
            sharedFlows.scrollsMutableSharedFlow.tryEmit(now)
        }
    }
}
