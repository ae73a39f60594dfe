/*
 * Gathers measurement flag reads, string helpers, an Rx error hook, typeface creation and SDK
 * cache-path builders in one object. get() chooses a flag by kind, and the SELECTOR fields give
 * one ConfigFlags instance per kind from 14 to 27. The cache-path helpers build paths under the
 * device cache directory from a cache name and a hashed key; getMetadataFilePath builds on
 * getCacheFilePath, and getRulesZipFile builds on getTempFile. Both typeface entry points go
 * through createTypeface and differ only in the family name they pass.
 */
package app.config3

import flags.Consumer
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import flags.Constants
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
 * The measurement flag role of ConfigFlags moved out of the holder: get() over kinds 14 to 27 and the
 * shared SELECTOR instances, Google Analytics for Firebase (measurement) phenotype flag reads that the
 * shrinker merged into it (with flags.Consumer, the measurement flag supplier it implemented). The
 * measurement library does this work; only its own code read these flags.
 */
internal object ConfigFlagsLibraryRoles {
   // Reads the measurement flag selected by kind.
   fun get(): Any? {
      // Each branch touches its flag holders before casting the flag's value, and Long values
      // returned as Int are narrowed with toInt(); any kind outside 14 to 26 uses the last branch.
      return when (kind) {
         14 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.b.b() as Long
         }
         15 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.o0.b() as Long).toInt()
         }
         16 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.T.b() as Long
         }
         17 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.S.b() as Long
         }
         18 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.E.b() as Long
         }
         19 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.t0.b() as Long
         }
         20 -> {
            Constants.allFlags
            P3_2.e.get()
            R3_2.a.b() as Boolean
         }
         21 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.u.b() as Long).toInt()
         }
         22 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.c0.b() as String?
         }
         23 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.r0.b() as Long).toInt()
         }
         24 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.B.b() as Long).toInt()
         }
         25 -> {
            Constants.allFlags
            i3_2.e.d.d as j3_2
            (k3_2.a.b() as Long).toInt()
         }
         26 -> {
            Constants.allFlags
            S3_2.e.get()
            U3_2.h.b() as Boolean
         }
         else -> {
            Constants.allFlags
            Y3_2.e.d.d as Z3
            a4_2.a.b() as Boolean
         }
      }
   }

      /**
       * SELECTOR_n wraps kind n, so SELECTOR_22.get() takes the nullable String branch and
       * SELECTOR_27.get() the else branch.
       */
      val SELECTOR_14 = ConfigFlags(14)
      val SELECTOR_15 = ConfigFlags(15)
      val SELECTOR_16 = ConfigFlags(16)
      val SELECTOR_17 = ConfigFlags(17)
      val SELECTOR_18 = ConfigFlags(18)
      val SELECTOR_19 = ConfigFlags(19)
      val SELECTOR_20 = ConfigFlags(20)
      val SELECTOR_21 = ConfigFlags(21)
      val SELECTOR_22 = ConfigFlags(22)
      val SELECTOR_23 = ConfigFlags(23)
      val SELECTOR_24 = ConfigFlags(24)
      val SELECTOR_25 = ConfigFlags(25)
      val SELECTOR_26 = ConfigFlags(26)
      val SELECTOR_27 = ConfigFlags(27)


   // The Rx error-logging, event, font-typeface and SDK cache-path roles, moved out of ConfigFlags.
   fun handleError(error: Any): Any {
      // Fetches the shared Timber logger and returns the same error cast to Throwable; an argument
      // that is not a Throwable throws ClassCastException.
      val throwable = error as Throwable
      Timber.shared.logger()
      return throwable
   }

   fun valuesEqual(a: Any?, b: Any?): Boolean {
      // Two Strings are compared ignoring case, so "Web" equals "web"; any other pair uses ==, and
      // a null first argument throws NullPointerException at the !!.
      return if (a is String && b is String) a.equals(b, ignoreCase = true) else a!! == b
   }

   fun containsIgnoreCase(a: Any?, b: Any?): Boolean {
      // Both sides are lowercased with the default locale before the substring check, so "Express
      // Cart" contains "CART"; any non-String argument gives false.
      return if (a is String && b is String) {
         a.lowercase(Locale.getDefault()).contains(b.lowercase(Locale.getDefault()))
      } else {
         false
      }
   }

   fun accepts(sequence: CharSequence?): Boolean {
      // Returns false for every input, including null.
      return false
   }

   fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
      // Values pass through untouched; an error is replaced by a new error Observable carrying the
      // same throwable after handleError, so downstream still sees the failure.
      return upstream.onErrorResumeNext { error: Throwable ->
         Observable.error<Any?>(handleError(error) as Throwable)
      }
   }

   fun onEvent(pair: Pair<*, *>, time: Long) {
   }

   fun createDefaultTypeface(family: FontFamilyState, style: Int): Typeface {
      // With style 0 and the NORMAL family, the null family name makes createTypeface return
      // Typeface.DEFAULT at once.
      return createTypeface(null as String?, family, style)
   }

   fun createFontFamilyTypeface(bus: CartSellerSyncAction, family: FontFamilyState, style: Int): Typeface {
      // The family name is fixed to "sans-serif", and the bus argument is not read.
      return createTypeface("sans-serif", family, style)
   }

      /**
       * Both values must pass `DalbeLixScreen.isBlank`. A single blank or null argument makes every
       * path helper below return null.
       */
      fun areNonEmpty(a: String?, b: String?): Boolean {
         // True only when neither argument is blank according to DalbeLixScreen.isBlank.
         return !DalbeLixScreen.isBlank(a) && !DalbeLixScreen.isBlank(b)
      }

      fun getCacheFilePath(cacheName: String?, cacheKey: String?): String? {
         if (!areNonEmpty(cacheName, cacheKey)) return null
         // Only the key is hashed; the name is used as it stands, giving cache directory,
         // separator, "aepsdkcache", separator, name, separator, hashed key.
         val hashedCacheKey = CartService.hash(cacheKey)
         val builder = StringBuilder()
         builder.append((ClickHandler.shared.service as DeviceInfo).getCacheDirectory().getPath())
         val separator: String = File.separator
         StringBuilders.appendAll(builder, separator, "aepsdkcache", separator, cacheName)
         return StringBuilderFinisher.finish(builder, separator, hashedCacheKey)
      }

      fun getMetadataFilePath(cacheName: String?, cacheKey: String?): String? {
         if (!areNonEmpty(cacheName, cacheKey)) return null
         // Because the check above has passed, getCacheFilePath returns a path here and the suffix
         // is appended to it.
         return getCacheFilePath(cacheName, cacheKey) + "_metadata.txt"
      }

      fun getTempFile(cacheName: String?): File {
         // Unlike getCacheFilePath, this has no blank check; the hashed name goes under
         // "aepsdktmp" in the cache directory.
         val hashedName = CartService.hash(cacheName)
         val separator: String = File.separator
         return File(z_2.B(StringBuilder().append((ClickHandler.shared.service as DeviceInfo).getCacheDirectory().getPath()),
            separator, "aepsdktmp", separator, hashedName))
      }

      fun getRulesZipFile(cache: String?): File {
         // Builds the path of rules.zip inside the temp file's path for the given cache.
         return File(StringBuilderFinisher.finish(StringBuilder().append(getTempFile(cache).getPath()), File.separator,
            "rules.zip"))
      }

      fun toDoubleOrNull(value: Any?): Double? {
         // Parses value.toString(); a null value becomes the text "null", which fails to parse, so
         // it yields null, as does any non-numeric text.
         return try {
            java.lang.Double.valueOf(value.toString())
         } catch (e: Exception) {
            null
         }
      }

      fun createTypeface(fontFamilyName: String?, family: FontFamilyState, style: Int): Typeface {
         // Only the plain case (style 0, NORMAL family, and a null or empty name) skips creation;
         // any other combination builds a new typeface.
         if (style == 0 && family == FontFamilyState.NORMAL && (fontFamilyName == null || fontFamilyName.length == 0)) {
            return Typeface.DEFAULT
         }
         val baseTypeface: Typeface = if (fontFamilyName == null) Typeface.DEFAULT else Typeface.create(
            fontFamilyName, 0)
         // Style 1 is the only value treated as italic, and family.weight supplies the weight
         // applied to the base typeface.
         val isItalic: Boolean = style == 1
         return Typeface.create(baseTypeface, family.weight, isItalic)
      }
}
