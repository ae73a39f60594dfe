package app.config3

import android.content.Context
import android.graphics.Typeface
import android.util.Pair
import androidx.fragment.app.z_2
import builders.StringBuilders
import app.callback2.EventSource
import app.ui4.DeviceInfo
import fonts.CartSellerSyncAction
import fonts.FontFamilyState
import fonts.FontTypefaceProvider
import java.io.File
import java.util.Locale
import timber.log.Timber
import mapping.BaseDataBindingBottomSheet
import platform.ClickHandler
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import text.StringBuilderFinisher
import util.CartService
import app.cart.ui2.DalbeLixScreen

/**
 * Each instance serves several interfaces at once; `kind` picks the role (the measurement flag reads
 * of `get()` stand in ConfigFlagsLibraryRoles.kt, out of the build).
 * Instances are only told apart by `kind`.
 */
open class ConfigFlags : BaseDataBindingBottomSheet, ObservableTransformer, EventSource, FontTypefaceProvider {
   val kind: Int

   constructor(kind: Int) {
      this.kind = kind
   }

   /**
    * The context is not read. `kind` 2 matches no branch in `get()`, so it falls through to the
    * `else` flag.
    */
   constructor(context: Context) {
      kind = 2
   }

   override fun handleError(error: Any): Any {
      val throwable = error as Throwable
      Timber.shared.logger()
      return throwable
   }

   fun valuesEqual(a: Any?, b: Any?): Boolean {
      // Two strings compare ignoring case. Any other pair uses `==`, but `a!!` throws when `a` is
      // null, even if `b` is null too.
      return if (a is String && b is String) a.equals(b, ignoreCase = true) else a!! == b
   }

   fun containsIgnoreCase(a: Any?, b: Any?): Boolean {
      // Both strings are lowered with the default locale. If either value is not a `String`, the
      // result is false rather than an exception.
      return if (a is String && b is String) {
         a.lowercase(Locale.getDefault()).contains(b.lowercase(Locale.getDefault()))
      } else {
         false
      }
   }

   /**
    * Always returns false, whatever the input, including null.
    */
   fun accepts(sequence: CharSequence?): Boolean {
      return false
   }

   /**
    * `handleError` logs and hands back the same throwable, so the stream still ends with the
    * original error.
    */
   override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
      return upstream.onErrorResumeNext { error: Throwable ->
         Observable.error<Any?>(handleError(error) as Throwable)
      }
   }

   override fun onEvent(pair: Pair<*, *>, time: Long) {
   }

   override fun createDefaultTypeface(family: FontFamilyState, style: Int): Typeface {
      return createTypeface(null as String?, family, style)
   }

   override fun createFontFamilyTypeface(bus: CartSellerSyncAction, family: FontFamilyState, style: Int): Typeface {
      return createTypeface("sans-serif", family, style)
   }

   companion object {
      /**
       * Both values must pass `DalbeLixScreen.isBlank`. A single blank or null argument makes every
       * path helper below return null.
       */
      fun areNonEmpty(a: String?, b: String?): Boolean {
         return !DalbeLixScreen.isBlank(a) && !DalbeLixScreen.isBlank(b)
      }

      /**
       * Builds `<cacheDir>/aepsdkcache/<cacheName>/<CartService.hash(cacheKey)>`. The raw key
       * never appears in the path; the cache name does.
       */
      fun getCacheFilePath(cacheName: String?, cacheKey: String?): String? {
         if (!areNonEmpty(cacheName, cacheKey)) return null
         val hashedCacheKey = CartService.hash(cacheKey)
         val builder = StringBuilder()
         builder.append((ClickHandler.shared.service as DeviceInfo).getCacheDirectory().getPath())
         val separator: String = File.separator
         StringBuilders.appendAll(builder, separator, "aepsdkcache", separator, cacheName)
         return StringBuilderFinisher.finish(builder, separator, hashedCacheKey)
      }

      fun getMetadataFilePath(cacheName: String?, cacheKey: String?): String? {
         if (!areNonEmpty(cacheName, cacheKey)) return null
         // The metadata file sits beside the entry file. Example: `.../aepsdkcache/img/<hash>`
         // gives `.../aepsdkcache/img/<hash>_metadata.txt`.
         return getCacheFilePath(cacheName, cacheKey) + "_metadata.txt"
      }

      /**
       * There is no blank check here, and the name goes through `CartService.hash`. The result
       * lives under `aepsdktmp`, not `aepsdkcache`.
       */
      fun getTempFile(cacheName: String?): File {
         val hashedName = CartService.hash(cacheName)
         val separator: String = File.separator
         return File(z_2.B(StringBuilder().append((ClickHandler.shared.service as DeviceInfo).getCacheDirectory().getPath()),
            separator, "aepsdktmp", separator, hashedName))
      }

      /**
       * `rules.zip` is placed inside the temp directory returned for the same cache name.
       */
      fun getRulesZipFile(cache: String?): File {
         return File(StringBuilderFinisher.finish(StringBuilder().append(getTempFile(cache).getPath()), File.separator,
            "rules.zip"))
      }

      /**
       * A null value becomes the text "null", which fails to parse and yields null. Text such as
       * "NaN" parses.
       */
      fun toDoubleOrNull(value: Any?): Double? {
         return try {
            java.lang.Double.valueOf(value.toString())
         } catch (e: Exception) {
            null
         }
      }

      fun createTypeface(fontFamilyName: String?, family: FontFamilyState, style: Int): Typeface {
         // Returns the shared default only when there is no style, a NORMAL family and no family
         // name.
         if (style == 0 && family == FontFamilyState.NORMAL && (fontFamilyName == null || fontFamilyName.length == 0)) {
            return Typeface.DEFAULT
         }
         // The base is always created with style 0. Weight comes from `family.weight`, and italic
         // is only used when style is 1. The three-argument `Typeface.create` needs API 28.
         val baseTypeface: Typeface = if (fontFamilyName == null) Typeface.DEFAULT else Typeface.create(
            fontFamilyName, 0)
         val isItalic: Boolean = style == 1
         return Typeface.create(baseTypeface, family.weight, isItalic)
      }
   }
}
