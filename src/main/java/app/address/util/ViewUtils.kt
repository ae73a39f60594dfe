/*
 * Gathers independent view and string extensions. One turns a JSON object string into a flat
 * string map. Another loads an image URL into an ImageView, falling back to a placeholder. A third
 * rewrites a view's left and bottom margins.
 */
@file:JvmName("ViewExtensionsKt")

package app.address.util

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import helpers.ImageLoader
import com.bumptech.glide.Glide
import com.solvelia.R
import org.json.JSONObject
import timber.log.Timber
import androidx.core.content.ContextCompat

/**
 * Values go through optString, so non-string values become text; for example, {"a":1} yields a to
 * "1". Invalid JSON is logged, and whatever was collected is returned, possibly empty.
 */
fun String.parseJsonToMap(): HashMap<String, String> {
    val map = HashMap<String, String>()
    try {
        val json = JSONObject(this)
        val keysItr: Iterator<String> = json.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            map[key] =json.optString(key)
        }
    } catch (ex: Exception) {
        Timber.e(ex.toString())
    }
    return map
}

fun ImageView.loadImage(url: String?) {
    // The function returns silently if the view has no context.
    val context = this.context ?: return
    // A null or empty url skips ImageLoader, and Glide shows the placeholder directly.
    if (!url.isNullOrEmpty())
        ImageLoader.load(this, url, context, ContextCompat.getDrawable(context, 2131231590), R.drawable.place_holder)
    else
        Glide.with(context).load(R.drawable.place_holder).into(this)
}


// Top and right margins are always kept; left and bottom default to the current values
fun View.applyMargins(leftMarginPx: Int = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0, bottomMarginPx: Int = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) {
    val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
    val rightMargin = (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
    // This cast requires MarginLayoutParams and throws otherwise, even though the defaults fall
    // back to 0.
    with(layoutParams as MarginLayoutParams) {
        setMargins(leftMarginPx, topMargin, rightMargin, bottomMarginPx)
        // Assigning layoutParams again makes the view request a new layout, so the new margins
        // take effect.
        this@applyMargins.layoutParams = this
    }
}
