/*
 * Routes view attach and detach callbacks by kind, casting the target to the type that kind
 * expects. A mismatched target throws ClassCastException. Some kinds remove this listener from the
 * view after their first callback so they run once. Others stay registered so that they pair
 * registration on attach with cleanup on detach.
 */
package app.view

import accessibility.TouchExplorationListener
import android.view.View
import android.view.ViewParent
import app.repo.AppSettings
import app.ui.nodes.AccessibilityController
import app.ui.nodes.ComposeViewHandle
import com.bumptech.glide.request.target.i_2
import menu.GlobalLayoutHolder
import menu.PopupLayoutHolder
import widget.TouchExplorationView

/**
 * For all the views that require [View.OnAttachStateChangeListener.onViewAttachedToWindow] or
 * [View.OnAttachStateChangeListener.onViewDetachedFromWindow]
 */
class AttachStateListener(
    val target: Any,
    val kind: Int
) : View.OnAttachStateChangeListener {

    private fun ignoreAttached(v: View) {}
    private fun ignoreDetached(v: View) {}
    private fun ignoreAttachedToWindow(v: View) {}
    private fun ignoreDetachedFromWindow(v: View) {}

    /**
     * Only kinds 0 to 3 act on attach; every other kind ignores it.
     */
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            1 -> {
                (target as i_2).resumeMyRequest()
            }

            0 -> {
                // The draw listener is added on the first attach, and this listener then removes
                // itself so the addition happens only once.
                view.viewTreeObserver.addOnDrawListener(target as DrawListener)
                view.removeOnAttachStateChangeListener(this)
            }

            2 -> {
                val explorationView = target as TouchExplorationView
                val manager = explorationView.accessibilityManager
                // Registration needs both the exploration listener and the manager, and the view
                // must already report being attached.
                if (explorationView.touchExplorationListener != null && manager != null) {
                    if (explorationView.isAttachedToWindow) {
                        manager.addTouchExplorationStateChangeListener(
                            TouchExplorationListener(explorationView.touchExplorationListener)
                        )
                    }
                }
            }

            3 -> {
                val controller = target as AccessibilityController
                val manager = controller.accessibilityManager
                // The controller's manager is used without a null check, unlike in kind 2.
                manager.addAccessibilityStateChangeListener(controller.accessibilityStateListener)
                manager.addTouchExplorationStateChangeListener(controller.touchExplorationListener)
            }

            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            1 -> {
                (target as i_2).pauseMyRequest()
            }

            0 -> {
                view.removeOnAttachStateChangeListener(this)
            }

            2 -> {
                val explorationView = target as TouchExplorationView
                val listener = explorationView.touchExplorationListener
                if (listener != null) {
                    val manager = explorationView.accessibilityManager
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(TouchExplorationListener(listener))
                    }
                }
            }

            3 -> {
                val controller = target as AccessibilityController
                // Pending checks are cancelled before the listeners are removed, so none runs
                // after detach.
                controller.handler.removeCallbacks(controller.pendingCheck)
                val manager = controller.accessibilityManager
                manager.removeAccessibilityStateChangeListener(controller.accessibilityStateListener)
                manager.removeTouchExplorationStateChangeListener(controller.touchExplorationListener)
            }

            4 -> {
                val handle = target as ComposeViewHandle
                // Disposal is skipped when any ancestor view carries the boolean flag tag
                var flagged = false
                // Walks handle.parent upward until the chain ends; parents that are not Views are
                // skipped, but the walk continues past them.
                for (parent in generateSequence<ViewParent>(handle.parent) { it.parent }) {
                    if (parent !is View) continue
                    // Only a Boolean true counts; a missing tag or one of another type leaves the
                    // search going.
                    val flag = parent.getTag(2131428885) as? Boolean
                    if (flag == true) {
                        flagged = true
                        break
                    }
                }
                if (!flagged) {
                    handle.disposeComposition()
                }
            }

            5 -> {
                // Runs once: the listener is removed first, then the settings are updated with
                // null.
                view.removeOnAttachStateChangeListener(this)
                (target as AppSettings).update(null)
            }

            6 -> {
                (target as GlobalLayoutHolder).run {
                    val observer = viewTreeObserver
                    if (observer != null) {
                        // A stored observer that is no longer alive is replaced with the view's
                        // current one before removal. Nothing is removed when no observer was
                        // stored, but this listener still detaches itself.
                        if (!observer.isAlive) {
                            viewTreeObserver = view.viewTreeObserver
                        }
                        viewTreeObserver.removeGlobalOnLayoutListener(listener)
                    }

                    view.removeOnAttachStateChangeListener(this@AttachStateListener)
                }
            }

            else -> {
                (target as PopupLayoutHolder).run {
                    // Covers every kind not matched above on detach; apart from 6, it works like
                    // kind 6 but casts the target to PopupLayoutHolder.
                    val observer = viewTreeObserver
                    if (observer != null) {
                        if (!observer.isAlive) {
                            viewTreeObserver = view.viewTreeObserver
                        }
                        viewTreeObserver.removeGlobalOnLayoutListener(listener)
                    }

                    view.removeOnAttachStateChangeListener(this@AttachStateListener)
                }
            }
        }
    }
}
