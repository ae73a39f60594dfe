package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a remote image into a view with Glide. The placeholder shows while the image loads; the
 * fallback resource, where given, shows when the load fails.
 */
object ImageLoader {

    @JvmStatic
    fun load(imageView: ImageView, url: String, context: Context, placeholder: Drawable?) {
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .into(imageView)
    }

    @JvmStatic
    fun load(imageView: ImageView, url: String, context: Context, placeholder: Drawable?, fallbackRes: Int) {
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(fallbackRes)
            .into(imageView)
    }

    @JvmStatic
    fun loadWithPlaceholder(imageView: ImageView, url: String, context: Context, placeholder: Drawable?, fallbackRes: Int) {
        load(imageView, url, context, placeholder, fallbackRes)
    }
}
