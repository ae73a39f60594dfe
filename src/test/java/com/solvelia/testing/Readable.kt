package com.solvelia.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import kotlin.math.roundToInt
import org.junit.Assert.fail

/**
 * Whether a user can read a screen as it is drawn: no two texts that it shows are drawn over each other, no view that
 * paints (a background, an image) is drawn over a text, no text is drawn in the colour of what lies under it, and no
 * text is cut off unless a seen parent that scrolls can bring the part cut off into view, and no view that takes taps is under
 * 12dp wide or tall or draws nothing. A text's place is where its lines are drawn, so the tests that
 * call this draw with native graphics, which gives texts their real sizes.
 */
object Readable {

    /** [whole] when all of the text is seen. */
    private class Text(val words: String, val rect: Rect, val view: View, val order: Int, val whole: Boolean)

    fun check(activity: Activity) = check(activity.window.decorView, activity.javaClass.simpleName)

    fun check(root: View, screen: String) {
        val drawn = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || v.alpha == 0f) return
            drawn += v
            // A parent draws its children in order of their elevation (Z), then of their place in it.
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }.forEach { walk(it) } }
        }
        walk(root)
        val faults = mutableListOf<String>()
        val finger = (12 * root.resources.displayMetrics.density).roundToInt()
        // A sheet's touch_outside is the window's part around the sheet, which takes taps to close it and draws nothing of its own.
        for (v in drawn.filter { it.hasOnClickListeners() && entryName(it) != "touch_outside" }) {
            if (v.width < finger || v.height < finger) faults += "${name(v)} takes taps at ${v.width}x${v.height}, under 12dp"
            else if (!drawsSomething(v)) faults += "${name(v)} takes taps and draws nothing"
        }
        val texts = drawn.withIndex().flatMap { (i, v) -> texts(v, i, faults) }
        for (a in texts.indices) for (b in a + 1 until texts.size) {
            val one = texts[a]; val two = texts[b]
            if (overlap(one.rect, two.rect)) faults += "\"${one.words}\" ${one.rect} and \"${two.words}\" ${two.rect} are drawn over each other"
        }
        for (t in texts) {
            val over = drawn.withIndex().firstOrNull { (i, v) ->
                i > t.order && !isAncestor(v, t.view) && paints(v) && overlap(visible(v) ?: return@firstOrNull false, t.rect)
            } ?: continue
            faults += "\"${t.words}\" ${t.rect} is under ${name(over.value)} ${visible(over.value)}"
        }
        // Drawn over white, as what lies under a window that draws no background of its own (a sheet) is not known here.
        val drawing = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { it.eraseColor(Color.WHITE); root.draw(Canvas(it)) }
        for (t in texts.filter { it.whole }) {
            val r = Rect(t.rect).takeIf { it.intersect(0, 0, drawing.width, drawing.height) } ?: continue
            val light = (r.left until r.right).flatMap { x -> (r.top until r.bottom).map { y -> drawing.getPixel(x, y) } }
                .map { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000 }
            if (light.max() - light.min() < 10) faults += "\"${t.words}\" ${t.rect} is drawn in the colour of what lies under it"
        }
        if (faults.isNotEmpty()) fail("$screen cannot be read:\n" + faults.joinToString("\n"))
    }

    /** The texts that [v] itself draws, where they are seen on the screen; [faults] gets a text that is cut off. */
    private fun texts(v: View, order: Int, faults: MutableList<String>): List<Text> {
        if (v is TextView) {
            val layout = v.layout ?: return emptyList()
            if (v.text.isNullOrBlank() || v.width == 0 || v.height == 0) return emptyList()
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val x = at[0] + v.totalPaddingLeft - v.scrollX
            val y = at[1] + v.totalPaddingTop - v.scrollY
            val lines = (0 until layout.lineCount).filter { layout.getLineRight(it) > layout.getLineLeft(it) }
            if (lines.isEmpty()) return emptyList()
            val rect = Rect(x + lines.minOf { layout.getLineLeft(it) }.roundToInt(), y + layout.getLineTop(lines.first()),
                x + lines.maxOf { layout.getLineRight(it) }.roundToInt(), y + layout.getLineBottom(lines.last()))
            val seen = visible(v)
            val whole = seen != null && seen.contains(rect)
            if (!whole && !scrollsIntoView(v, rect, seen)) faults += "\"${v.text}\" $rect is cut off at ${seen ?: "nothing seen"}"
            return if (seen != null && rect.intersect(seen)) listOf(Text(v.text.toString(), rect, v, order, whole)) else emptyList()
        }
        val seen = visible(v) ?: return emptyList()
        if (v.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView") {
            return AppProcess.composeNodes(v).mapNotNull { n ->
                val words = n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString(" ") { it.text }
                val b = n.boundsInWindow
                val rect = Rect(b.left.roundToInt(), b.top.roundToInt(), b.right.roundToInt(), b.bottom.roundToInt())
                val whole = seen.contains(rect)
                if (words.isBlank() || !rect.intersect(seen)) null else Text(words, rect, v, order, whole)
            }
        }
        return emptyList()
    }

    /** Where [v] is seen in the window, inside its parents' bounds; null when nothing of it is. */
    private fun visible(v: View): Rect? = Rect().takeIf { v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(it) }

    /** More than a pixel of each: lines that only touch are not drawn over each other. */
    private fun overlap(a: Rect, b: Rect) = minOf(a.right, b.right) - maxOf(a.left, b.left) > 1 && minOf(a.bottom, b.bottom) - maxOf(a.top, b.top) > 1

    private fun paints(v: View): Boolean {
        if (v.id == android.R.id.statusBarBackground || v.id == android.R.id.navigationBarBackground) return false
        val background = v.background
        val paintsBackground = when (background) {
            null -> false
            is ColorDrawable -> background.alpha > 0
            is RippleDrawable -> (0 until background.numberOfLayers).any { background.getId(it) != android.R.id.mask }
            else -> true
        }
        return paintsBackground || (v is ImageView && v.drawable != null)
    }

    /** Words, an image or a background, of [v] or of a child that is shown. */
    private fun drawsSomething(v: View): Boolean = paints(v) ||
        (v is TextView && (!v.text.isNullOrBlank() || v.compoundDrawables.any { it != null })) ||
        (v is CompoundButton && v.buttonDrawable != null) ||
        (v is ViewGroup && (0 until v.childCount).map { v.getChildAt(it) }.any { it.visibility == View.VISIBLE && it.alpha > 0f && drawsSomething(it) }) ||
        v.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView"

    /**
     * Whether a user can scroll the part of [rect] that is not [seen] into view: that part lies outside the seen area of a
     * parent of [v] that scrolls, and that parent is itself seen.
     */
    private fun scrollsIntoView(v: View, rect: Rect, seen: Rect?): Boolean = generateSequence(v.parent as? View) { it.parent as? View }.any {
        val scrolls = it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1)
        val area = visible(it)
        val inArea = Rect(rect)
        scrolls && area != null && (!inArea.intersect(area) || seen?.contains(inArea) == true)
    }

    private fun isAncestor(v: View, of: View): Boolean = generateSequence(of.parent) { it.parent }.any { it === v }

    private fun entryName(v: View): String? = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString())

    private fun name(v: View): String = v.javaClass.simpleName + (entryName(v)?.let { "($it)" } ?: "")
}
