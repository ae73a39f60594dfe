/*
 * Extension functions on View that flatten a view subtree, turn a view's class or layout type into
 * string values from the app's enums, read screen coordinates, and wrap focus, layout and touch
 * listeners. Each touch helper installs a new OnTouchListener through setOnTouchListener, which
 * replaces any earlier one, so calling two helpers on the same view keeps only the last. Every
 * touch helper calls performClick on ACTION_UP so click listeners still fire. doOnTouch puts all
 * seven callbacks in one listener for a view that needs several gesture phases.
 */
package com.zalbetia.dxa.common.extensions

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.view.children
import com.zalbetia.dxa.common.enums.FormElementType
import com.zalbetia.dxa.common.enums.FormWidgetsElementType
import com.zalbetia.dxa.common.enums.LayoutType
import java.util.Locale

// Collects the whole subtree depth-first; each group comes after its descendants.
fun View.getAllViews(): List<View> {
    // A leaf view, or a group with no children, returns a one-element list; for example, a
    // LinearLayout holding two TextViews gives [text1, text2, layout].
    if (this is ViewGroup && this.childCount != 0) {
        val childList = mutableListOf<View>()
        this.children.forEach { child ->
            child.getAllViews().forEach {
                childList.add(it)
            }
        }
        // The parent is added only after all of its descendants, which gives post-order.
        childList.add(this)
        return childList
    }
    return listOf(this)
}

/**
 * Lowercases the simple name of the runtime class and tests substrings in a fixed order, returning
 * the first match; simpleName is null for anonymous classes, so the !! throws NullPointerException
 * for them.
 */
fun View.hasFormElementType(): String =
    this::class.simpleName!!.lowercase(Locale.ROOT)
        .run {
            // When a class name contains several enum values, the first branch tested wins, so
            // reordering these lines can change the result.
            when {
                contains(FormWidgetsElementType.EDIT_TEXT.value) -> FormElementType.TEXT
                contains(FormWidgetsElementType.SWITCH_COMPAT.value) -> FormElementType.SWITCH
                contains(FormWidgetsElementType.SWITCH.value) -> FormElementType.SWITCH
                contains(FormWidgetsElementType.CHECKBOX.value) -> FormElementType.CHECKBOX
                contains(FormWidgetsElementType.RADIO_GROUP.value) -> FormElementType.RADIO_GROUP
                contains(FormWidgetsElementType.RADIO_BUTTON.value) -> FormElementType.RADIO_BUTTON
                contains(FormWidgetsElementType.SEEK_BAR.value) -> FormElementType.SEEK_BAR
                contains(FormWidgetsElementType.DATE_PICKER.value) -> FormElementType.DATE_PICKER
                contains(FormWidgetsElementType.SPINNER.value) -> FormElementType.SPINNER
                contains(FormWidgetsElementType.PROGRESS_BAR.value) -> FormElementType.PROGRESS_BAR
                else -> FormElementType.OTHER
            }.value
        }

/**
 * The action runs only on ACTION_CANCEL; all other events are still consumed.
 */
fun View.doOnActionCancel(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
            }

            MotionEvent.ACTION_CANCEL -> {
                action(motionEvent)
            }
        }
        // Returning true consumes every event, including those no branch handles, so the view's
        // own onTouchEvent never runs while this listener is set.
        true
    }
}

/**
 * The action runs on the first finger's ACTION_DOWN; later fingers arrive as ACTION_POINTER_DOWN
 * and are ignored here.
 */
fun View.doOnActionDown(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                action(motionEvent)
            }

            MotionEvent.ACTION_UP -> {
                v.performClick()
            }
        }
        true
    }
}

fun View.doOnActionMove(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
            }

            MotionEvent.ACTION_MOVE -> {
                action(motionEvent)
            }
        }
        true
    }
}

fun View.doOnActionOutside(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
            }

            MotionEvent.ACTION_OUTSIDE -> {
                action(motionEvent)
            }
        }
        true
    }
}

/**
 * Fires only for additional fingers; the first finger's press arrives as ACTION_DOWN and does not
 * trigger the action.
 */
fun View.doOnActionPointerDown(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                action(motionEvent)
            }
        }
        true
    }
}

fun View.doOnActionPointerUp(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                action(motionEvent)
            }
        }
        true
    }
}

/**
 * performClick runs before the action, so click listeners see the release first.
 */
fun View.doOnActionUp(action: (motionEvent: MotionEvent) -> Unit) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
                action(motionEvent)
            }
        }
        true
    }
}

/**
 * Every callback defaults to a no-op, so phases the caller leaves out are consumed but ignored.
 */
fun View.doOnTouch(
    onActionDown: (motionEvent: MotionEvent) -> Unit = {},
    onActionUp: (motionEvent: MotionEvent) -> Unit = {},
    onActionMove: (motionEvent: MotionEvent) -> Unit = {},
    onActionCancel: (motionEvent: MotionEvent) -> Unit = {},
    onActionOutside: (motionEvent: MotionEvent) -> Unit = {},
    onActionPointerDown: (motionEvent: MotionEvent) -> Unit = {},
    onActionPointerUp: (motionEvent: MotionEvent) -> Unit = {}
) {
    setOnTouchListener { v, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onActionDown(motionEvent)
            }

            MotionEvent.ACTION_UP -> {
                v.performClick()
                onActionUp(motionEvent)
            }

            MotionEvent.ACTION_MOVE -> {
                onActionMove(motionEvent)
            }

            MotionEvent.ACTION_CANCEL -> {
                onActionCancel(motionEvent)
            }

            MotionEvent.ACTION_OUTSIDE -> {
                onActionOutside(motionEvent)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                onActionPointerDown(motionEvent)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                onActionPointerUp(motionEvent)
            }
        }
        true
    }
}

/**
 * RelativeLayout and TableLayout are checked before LinearLayout because TableLayout extends
 * LinearLayout; testing LinearLayout first would label tables as linear.
 */
fun View.getLayoutType(): String {
    return when (this) {
        is RelativeLayout -> LayoutType.RELATIVE
        is TableLayout -> LayoutType.TABLE
        is LinearLayout -> LayoutType.LINEAR
        is FrameLayout -> LayoutType.FRAME
        is GridLayout -> LayoutType.GRID
        else -> LayoutType.OTHER
    }.value
}

/**
 * Fills a two-element array with x at index 0 and y at index 1, both absolute screen coordinates
 * in pixels.
 */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun View.hasTextViewWidget() =
    this is TextView

/**
 * The same five layout classes that getLayoutType names, and any subclass of them (for example
 * ScrollView, which extends FrameLayout).
 */
fun View.isScreen(): Boolean =
    this is RelativeLayout ||
        this is LinearLayout ||
        this is TableLayout ||
        this is FrameLayout ||
        this is GridLayout

/**
 * Forwards only the focus flag and drops the view argument; it replaces any focus listener already
 * set on the view.
 */
fun View.onFocusChange(hasFocus: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, b ->
        hasFocus(b)
    }
}

// Runs f once on the next global layout pass, unregistering the listener first.
fun View.waitForLayout(f: () -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, hence the check.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            // f runs even when the observer is dead, so the callback happens exactly once per
            // layout event that reaches this listener.
            f()
        }
    })
