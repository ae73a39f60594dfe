package com.solvelia.testing

import android.graphics.Rect
import android.view.View
import org.junit.Assert.fail

/**
 * A finger's tap: the tests tap through this, not performClick, and it refuses a view that a user could not tap: one not
 * on a screen, not shown (it or a parent not visible, or transparent), disabled, or with no part seen in the window.
 */
fun View.tap(): Boolean {
    val name = javaClass.simpleName + (if (id == View.NO_ID) "" else "(" + runCatching { resources.getResourceEntryName(id) }.getOrDefault(id.toString()) + ")")
    val hidden = generateSequence(this) { it.parent as? View }.firstOrNull { it.visibility != View.VISIBLE || it.alpha == 0f }
    when {
        !isAttachedToWindow -> fail("$name is tapped but is on no screen")
        hidden != null -> fail("$name is tapped but is not shown (${if (hidden === this) "itself" else "its parent " + hidden.javaClass.simpleName} is hidden)")
        !isEnabled -> fail("$name is tapped but is disabled")
        width == 0 || height == 0 || !getGlobalVisibleRect(Rect()) -> fail("$name is tapped but no part of it is seen (${width}x$height)")
    }
    return performClick()
}
