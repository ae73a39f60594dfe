package app.ui5

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import helpers.ImageLoader

/*
 * The screens' image helper: remote images go through helpers.ImageLoader (Glide), with the
 * placeholder drawable shown while loading and the fallback resource on failure; a fourth argument
 * that is no drawable (callers pass null, typed as they have it) means no placeholder. The session
 * recorder's event and log lines are written to the log under the same name.
 */
object ImageLoader2 {
    private const val TAG = "ImageLoader2"

    @JvmStatic
    fun loadImage(image: ImageView, img: String?, context: Context, viewHolder: Any?) {
        if (img.isNullOrEmpty()) return
        ImageLoader.load(image, img, context, viewHolder as? Drawable)
    }

    @JvmStatic
    fun loadImage(image: ImageView, img: String?, context: Context, placeholder: Drawable?, fallbackRes: Int) {
        if (img.isNullOrEmpty()) {
            image.setImageResource(fallbackRes)
            return
        }
        ImageLoader.load(image, img, context, placeholder, fallbackRes)
    }

    @JvmStatic
    fun load(image: ImageView, url: String?, context: Context, placeholder: Any? = null) {
        loadImage(image, url, context, placeholder)
    }

    @JvmStatic
    fun load(image: ImageView, url: String?, context: Context, placeholder: Drawable?, fallbackRes: Int) {
        loadImage(image, url, context, placeholder, fallbackRes)
    }

    @JvmStatic
    fun setImage(image: ImageView, url: String?, context: Context) {
        loadImage(image, url, context, null)
    }

    @JvmStatic
    fun logEvent(name: String, properties: Map<String, *>) {
        Log.i(TAG, "$name $properties")
    }

    @JvmStatic
    fun logError(message: String, properties: Map<String, *>) {
        Log.e(TAG, "$message $properties")
    }

    @JvmStatic
    fun logDebug(message: String, properties: Map<String, *>) {
        Log.d(TAG, "$message $properties")
    }

    /** level is "W" (warning) or "I" (info), as the session's log-level setting picks them. */
    @JvmStatic
    fun logWithLevel(level: String, message: String, properties: Map<String, *>) {
        if (level == "W") Log.w(TAG, "$message $properties") else Log.i(TAG, "$message $properties")
    }
}
