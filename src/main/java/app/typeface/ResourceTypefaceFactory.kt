/*
 * Opens raw resources as input streams and builds typefaces from font settings, applying font
 * feature settings on Android 8.0 and newer. openResource and close form the stream side that
 * RawResourceModelLoader receives, together with the kept context, from createDataFetcher.
 * loadTypeface works on its own through TypefaceLoader and a cached Paint.
 */
package app.typeface

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import app.density.FontSupport
import app.font.PaintCache
import app.font.SettingValue
import app.paint.PaintUtils
import app.resources.TypefaceLoader
import app.text.CollectionJoiner
import java.io.IOException
import java.io.InputStream

class ResourceTypefaceFactory(
  context: Context,
  mode: Int
) : RawResourceOpener<InputStream>, LoaderFactory {

  // Mode 1 keeps the application context instead of the given one.
  val context: Context = when (mode) {
    1 -> context.applicationContext
    else -> context
  }

  override fun getDataClass(): Class<InputStream> {
    return InputStream::class.java
  }

  /**
   * A null setting gives null; otherwise the typeface is loaded by resId and returned as is below
   * API 26 or when there are no features. With features, a cached Paint is reset first so nothing
   * from an earlier call carries over. The Paint is then given the typeface and the joined feature
   * string, and its typeface is returned.
   */
  fun loadTypeface(setting: SettingValue?): Typeface? {
    if (setting is SettingValue) {
      var normalizedContext = context
      val typeface = TypefaceLoader.load(normalizedContext, setting.resId)!!
      val features = setting.config.items
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return typeface
      }
      val cache = PaintCache.paints
      val paint = typeface ?: return null
      if (features.isNotEmpty()) {
        val p = cache.get() ?: Paint().also { cache.set(it) }
        PaintUtils.reset(p)
        p.typeface = paint
        FontSupport.prepare(normalizedContext)
        PaintUtils.setFeatures(p, CollectionJoiner.join(features, null, { FontSupport.toString(it) }, 31))
        return p.typeface
      }

      return typeface
    }

    return null
  }

  override fun openResource(
    resId: Int,
    theme: Resources.Theme?,
    resources: Resources
  ): InputStream {
    return resources.openRawResource(resId)
  }

  @Throws(IOException::class)
  override fun close(stream: InputStream) {
    stream.close()
  }

  override fun createDataFetcher(context: FetchRequest): CartSyncStateAction {
    return RawResourceModelLoader(this.context, this)
  }
}
