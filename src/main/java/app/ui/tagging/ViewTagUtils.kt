/*
 * Keeps one AnimationFormat per view in a view tag, created on first access, and uses it to
 * release every registered entry across a view and its descendants. The same object also supplies
 * a unit SimpleDensity.
 */
package app.ui.tagging

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import app.ui.nodes.ReleaseEntry
import com.solvelia.R
import units.SimpleDensity
import viewtags.AnimationFormat

object ViewTagUtils {
    @JvmStatic
    fun getOrCreateTagState(view: View): AnimationFormat {
        // Repeated calls return the same stored object, so listeners added to it stay attached to
        // the view.
        return view.getTag(R.id.view_tag_animation_state) as AnimationFormat?
            ?: AnimationFormat().also { tag ->
                view.setTag(R.id.view_tag_animation_state, tag)
            }
    }

    @JvmStatic
    fun cancelViewAnimations(view: View) {
        // the view itself followed by all of its descendants
        val viewsInTree = sequence<View> {
            yield(view)
            if (view is ViewGroup) {
                yieldAll(view.descendants)
            }
        }
        // Calling getOrCreateTagState here also attaches an empty state to views that had none.
        // Every entry must be a ReleaseEntry, or the cast throws.
        viewsInTree.forEach { viewInTree ->
            val entries = getOrCreateTagState(viewInTree).listeners
            // walks the entries from the last one to the first
            for (index in entries.lastIndex downTo 0) {
                (entries[index] as ReleaseEntry).handle.release()
            }
        }
    }

    @JvmStatic
    fun defaultScale(): SimpleDensity =
        SimpleDensity(1.0f, 1.0f)
}
