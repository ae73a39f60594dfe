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
    @JvmOverloads
    fun load(imageView: ImageView, url: String, context: Context, placeholder: Drawable? = null) {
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

    /** The same load under the name the view holders call it by. */
    @JvmStatic
    fun loadImage(image: ImageView, img: String, context: Context, viewHolder: Drawable?) {
        load(image, img, context, viewHolder)
    }
}
