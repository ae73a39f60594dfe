package app.ui5

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal

/**
 * Drawables by resource id for views and bindings (vector drawables included, as AppCompat loads
 * them).
 */
object ResourceImage {

  @JvmStatic
  fun loadDrawable(context: Context, resId: Int): Drawable? {
    return ResourceManagerInternal.get().getDrawable(context, resId)
  }

  // The form the data-binding classes use for a drawable named in a layout expression.
  @JvmStatic
  fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

}
