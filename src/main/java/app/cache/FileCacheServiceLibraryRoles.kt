/*
 * Gives back a measurement flag value chosen by kind, together with file-cache, media-source,
 * typeface, file-lock and build-type helpers. The cache methods work on two files per cache name
 * and key, an entry file and a JSON metadata file. set writes the entry and then its metadata,
 * deleting the entry again if the metadata cannot be saved. getEntry returns an entry only when
 * both files are readable and the entry has not expired, and otherwise clears it through remove.
 * The typeface methods all end in createTypeface.
 */
package app.cache

import flags.Consumer
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import flags.Constants
import android.content.Context
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.ParcelFileDescriptor
import build.BuildType
import common.ProductViewWrapper
import app.config3.ConfigFlags
import core.CacheEntry
import app.ui4.DeviceInfo
import factory.DelegatingFactory
import failures.Failure
import files.FileUtils
import fonts.CartSellerSyncAction
import fonts.FontFamilyState
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.nio.charset.StandardCharsets
import java.util.Date
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import platform.ClickHandler
import text.StringBuilderFinisher
import kotlinx.coroutines.delay
import app.ui5.AdobeLogger
import app.cart.ui2.DalbeLixScreen
import util.StyleHelper

/**
 * The measurement flag role of FileCacheService moved out of the holder: get() over kinds 14 to 27 and
 * the shared SELECTOR instances, Google Analytics for Firebase (measurement) phenotype flag reads that
 * the shrinker merged into it (with flags.Consumer, the measurement flag supplier it implemented).
 * The measurement library does this work; only its own code read these flags.
 */
internal object FileCacheServiceLibraryRoles {
   // Reads the measurement flag selected by kind.
   fun get(): Any? {
      // Only the last expression of each branch is returned. Kinds 15, 19, 21 and the else branch
      // narrow the Long flag to Int with toInt, which keeps only its low 32 bits. Kinds 14, 24, 25
      // and 26 return Boolean, 20 and 22 return a nullable String, and the rest return Long.
      return when (kind) {
         14 -> {
            Constants.allFlags
            S3_2.e.get()
            U3_2.c.b() as Boolean
         }
         15 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.k0.b() as Long).toInt()
         }
         16 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.A.b() as Long
         }
         17 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.R.b() as Long
         }
         18 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.i.b() as Long
         }
         19 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.s0.b() as Long).toInt()
         }
         20 -> {
            Constants.allFlags
            P3_2.e.get()
            R3_2.f.b() as String?
         }
         21 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.q.b() as Long).toInt()
         }
         22 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.Y.b() as String?
         }
         23 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.Z.b() as Long
         }
         24 -> {
            Constants.allFlags
            x3_2.e.d.d as y3_2
            z3_2.b.b() as Boolean
         }
         25 -> {
            Constants.allFlags
            u3_2.e.d.d as v3_2
            w3_2.a.b() as Boolean
         }
         26 -> {
            Constants.allFlags
            S3_2.e.get()
            U3_2.g.b() as Boolean
         }
         else -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.n0.b() as Long).toInt()
         }
      }
   }

      /**
       * One shared FileCacheService per kind from 14 to 27, so callers reuse an instance instead
       * of building one per read.
       */
      val SELECTOR_14 = FileCacheService(14)
      val SELECTOR_15 = FileCacheService(15)
      val SELECTOR_16 = FileCacheService(16)
      val SELECTOR_17 = FileCacheService(17)
      val SELECTOR_18 = FileCacheService(18)
      val SELECTOR_19 = FileCacheService(19)
      val SELECTOR_20 = FileCacheService(20)
      val SELECTOR_21 = FileCacheService(21)
      val SELECTOR_22 = FileCacheService(22)
      val SELECTOR_23 = FileCacheService(23)
      val SELECTOR_24 = FileCacheService(24)
      val SELECTOR_25 = FileCacheService(25)
      val SELECTOR_26 = FileCacheService(26)
      val SELECTOR_27 = FileCacheService(27)


   // Moved at stop 23: the rest of FileCacheService (it implemented media.BundleBuilder,
   // mapping.BaseDataBindingBottomSheet and fonts.FontTypefaceProvider for these).
   fun handleError(error: Any): Any {
      // Returns the same object it was given. An argument that is not a Failure throws
      // ClassCastException at the cast.
      val failure = error as Failure
      Timber.shared.logger()
      return failure
   }

   @Throws(IOException::class)
   fun setExtractorSource(extractor: MediaExtractor, source: Any) {
      // The source must be a ParcelFileDescriptor. The extractor reads through its file
      // descriptor, and an IOException from setDataSource passes to the caller.
      extractor.setDataSource((source as ParcelFileDescriptor).getFileDescriptor())
   }

   fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
      retriever.setDataSource((source as ParcelFileDescriptor).getFileDescriptor())
   }

   fun createDefaultTypeface(family: FontFamilyState, style: Int): Typeface {
      // A null family name makes createTypeface return Typeface.DEFAULT for style 0 with the
      // NORMAL family, and defaultFromStyle otherwise.
      return createTypeface(null as String?, family, style)
   }

   fun createFontFamilyTypeface(bus: CartSellerSyncAction, family: FontFamilyState, style: Int): Typeface {
      // Integer division buckets the weight by hundreds. For example, 550 / 100 = 5 picks
      // sans-serif-medium, 650 / 100 = 6 picks sans-serif, and anything below 100, including 0,
      // picks sans-serif-thin. A weight of 1100 or more falls to the else branch.
      val fontVariation: String = when (family.weight / 100) {
         0, 1 -> "sans-serif-thin"
         2, 3 -> "sans-serif-light"
         4 -> "sans-serif"
         5 -> "sans-serif-medium"
         6, 7 -> "sans-serif"
         8, 9, 10 -> "sans-serif-black"
         else -> "sans-serif"
      }
      // A variation that resolves to a plain default typeface is treated as unavailable.
      val variationTypeface: Typeface? = if (fontVariation.length != 0) createTypeface(fontVariation, family, style)
         .takeUnless { typeface -> typeface == Typeface.create(Typeface.DEFAULT, StyleHelper.toAndroidStyle(family, style))
            || typeface == createTypeface(null as String?, family, style) } else null
      // When the variation is rejected, plain sans-serif is built with the same family and style.
      return variationTypeface ?: createTypeface("sans-serif", family, style)
   }

   /**
    * The entry file must exist before its metadata is read. Metadata is parsed as a JSON object
    * with each value read as a string. Missing or unreadable metadata removes the entry and
    * returns null, and so does an expired entry.
    */
   fun getEntry(cacheName: String?, key: String?): CacheEntry? {
      val entryPath: String? = ConfigFlags.getCacheFilePath(cacheName, key)
      val file: File? = if (entryPath == null) null else File(entryPath).takeIf { it.exists() }
      if (file == null) {
         return null
      }
      // When cacheName or key is empty, the metadata is null, so the entry is treated as having no
      // metadata.
      val metadata: HashMap<String, String>? = if (ConfigFlags.areNonEmpty(cacheName, key)) {
         val metadataPath: String? = ConfigFlags.getMetadataFilePath(cacheName, key)
         if (metadataPath == null) {
            AdobeLogger.log("Services", "CacheFileManager",
               "Metadata location forcache name: [%s], cache key [%s] is null.", cacheName, key)
            null
         } else {
            val content: String? = FileUtils.readText(File(metadataPath))
            if (content == null) {
               AdobeLogger.log("Services", "CacheFileManager",
                  "Metadata stored forcache name: [%s], cache key [%s] is null.", cacheName, key)
               null
            } else {
               try {
                  val result = HashMap<String, String>()
                  // Content that is not a JSON object throws JSONException, which is logged and
                  // turns into null metadata.
                  val json = JSONObject(JSONTokener(content))
                  val names: Iterator<String> = json.keys()
                  while (names.hasNext()) {
                     val name = names.next()
                     result[name] = json.optString(name)
                  }
                  result
               } catch (e: JSONException) {
                  AdobeLogger.log("Services", "CacheFileManager",
                     "Cannot create cache metadata forcache name: [%s], cache key: [%s] due to %s", cacheName, key,
                     e.message)
                  null
               }
            }
         }
      } else {
         null
      }
      if (metadata == null) {
         AdobeLogger.log("Services", "FileCacheService", "Could not find metadata for key: [%s] in cache: [%s].", key,
            cacheName)
         // Removing the entry file here keeps an entry without metadata from being found again.
         remove(cacheName, key)
         return null
      }
      val expiry: String? = metadata["expiryInMillis"]
      val expiryHolder: ProductViewWrapper = try {
         if (expiry == null) {
            // With no expiryInMillis key the wrapper holds null, and the entry never expires.
            ProductViewWrapper(null as Any?)
         } else {
            ProductViewWrapper(Date(expiry.toLong()))
         }
      } catch (e: NumberFormatException) {
         AdobeLogger.log("Services", "FileCacheService", "Failed to parse expiry from stored metadata. Marking as expired")
         // A value that is not a number becomes the epoch date, which is always in the past, so
         // the check below removes the entry.
         ProductViewWrapper(Date(0L))
      }
      val expiryDate = expiryHolder.value as Date?
      if (expiryDate != null && System.currentTimeMillis() >= expiryDate.time) {
         AdobeLogger.log("Services", "FileCacheService", "Cache entry for key: [%s] in cache: [%s] has expired.", key,
            cacheName)
         remove(cacheName, key)
         return null
      }
      return CacheEntry(12, file, metadata, false)
   }

   /**
    * Does nothing unless both cacheName and key are non-empty. The entry file is deleted first. If
    * it is missing or cannot be deleted, the method returns and the metadata file is left in
    * place. A failed metadata delete is only logged.
    */
   fun remove(cacheName: String?, key: String?) {
      if (ConfigFlags.areNonEmpty(cacheName, key)) {
         val entryPath: String? = ConfigFlags.getCacheFilePath(cacheName, key)
         val file: File? = if (entryPath == null) null else File(entryPath).takeIf { it.exists() }
         if (file == null) {
            AdobeLogger.log("Services", "CacheFileManager", "Cannot delete cache file. No file to delete.")
            return
         }
         if (!file.deleteRecursively()) {
            AdobeLogger.log("Services", "CacheFileManager", "Failed to delete cache file for cache name [%s], key: [%s]",
               cacheName, key)
            return
         }
         val metadataPath: String? = ConfigFlags.getMetadataFilePath(cacheName, key)
         if (metadataPath != null) {
            if (!File(metadataPath).deleteRecursively()) {
               AdobeLogger.log("Services", "CacheFileManager",
                  "Failed to delete cache metadata file for cache name [%s], key: [%s]", cacheName, key)
            }
         }
      }
   }

   /**
    * Returns true only when both the entry file and its metadata file were written. The bucket
    * directory for cacheName is made under the device cache directory when it does not exist yet.
    * A blank name, a missing or unwritable cache directory, or a failed mkdirs all return false
    * before anything is written.
    */
   fun set(cacheName: String?, key: String?, entry: DelegatingFactory): Boolean {
      val nameBlank: Boolean = DalbeLixScreen.isBlank(cacheName)
      var bucket: File? = null
      if (!nameBlank) {
         val cacheDir: File? = (ClickHandler.shared.service as DeviceInfo).getCacheDirectory()
         if (cacheDir != null && cacheDir.isDirectory && cacheDir.canWrite()) {
            val candidate = File(cacheDir, StringBuilderFinisher.finish(StringBuilder("aepsdkcache"), File.separator,
               cacheName))
            // Checking exists first matters because mkdirs returns false for a directory that is
            // already there.
            if (!candidate.exists() && !candidate.mkdirs()) {
               AdobeLogger.log("Services", "CacheFileManager", "Cannot create cache bucket.")
            } else {
               bucket = candidate
            }
         } else {
            AdobeLogger.log("Services", "CacheFileManager", "App cache directory is not writable.")
         }
      }
      if (bucket == null) {
         AdobeLogger.log("Services", "FileCacheService",
            "Could not set value for key: [%s] in cache: [%s].Cache creation failed.", key, cacheName)
         return false
      }
      // A blank key is checked only after the bucket directory may already have been created, and
      // it returns false without logging.
      if (!ConfigFlags.areNonEmpty(cacheName, key)) {
         return false
      }
      val entryPath: String? = ConfigFlags.getCacheFilePath(cacheName, key)
      if (entryPath == null) {
         AdobeLogger.log("Services", "CacheFileManager", "Entry location for cache name: [%s], cache key [%s] is null.",
            cacheName, key)
         return false
      }
      val entryFile = File(entryPath)
      // The entry content must be a ByteArrayInputStream; a failed write returns false before any
      // metadata is written.
      if (!FileUtils.writeStream(entry.content as ByteArrayInputStream, entryFile)) {
         AdobeLogger.log("Services", "CacheFileManager", "Failed to save cache file for cache name: [%s], cache key [%s].",
            cacheName, key)
         return false
      }
      val metadataPath: String? = ConfigFlags.getMetadataFilePath(cacheName, key)
      val metadataSaved: Boolean
      if (!DalbeLixScreen.isBlank(metadataPath)) {
         val metadata = HashMap<Any?, Any?>()
         metadata["pathToFile"] = entryPath
         val extraMetadata = entry.metadata as HashMap<Any?, Any?>?
         if (extraMetadata != null) {
            // The entry's own metadata is added after pathToFile, so a pathToFile key in it
            // replaces the computed path.
            metadata.putAll(extraMetadata)
         }
         metadataSaved = try {
            // A failure while building or writing the JSON is caught and counts as unsaved
            // metadata.
            val json = JSONObject(metadata)
            FileUtils.writeStream(ByteArrayInputStream(json.toString().toByteArray(StandardCharsets.UTF_8)),
               File(metadataPath!!))
         } catch (e: Exception) {
            AdobeLogger.log("Services", "CacheFileManager", "Cannot create cache metadata %s", e)
            false
         }
      } else {
         metadataSaved = false
      }
      if (!metadataSaved) {
         AdobeLogger.log("Services", "CacheFileManager", "Failed to save metadata forcache name: [%s], cache key [%s].",
            cacheName, key)
         // Deleting the just-written entry keeps every stored entry paired with metadata, which
         // getEntry requires.
         File(entryPath).deleteRecursively()
         return false
      }
      return true
   }

      fun createTypeface(fontFamilyName: String?, family: FontFamilyState, style: Int): Typeface {
         // Style 0, the NORMAL family and no family name together give the platform default
         // typeface directly.
         if (style == 0 && family == FontFamilyState.NORMAL && (fontFamilyName == null || fontFamilyName.length == 0)) {
            return Typeface.DEFAULT
         }
         val androidStyle: Int = StyleHelper.toAndroidStyle(family, style)
         // A non-empty family name is created by name in the mapped style; otherwise the default
         // typeface for that style is used.
         return if (fontFamilyName != null && fontFamilyName.length != 0) Typeface.create(fontFamilyName, androidStyle) else Typeface.defaultFromStyle(androidStyle)
      }

      // Retries the exclusive lock with a doubling delay while the platform reports a would-be deadlock.
      @Throws(IOException::class)
      suspend fun lockWithRetry(lockFileStream: FileOutputStream): FileLock {
         // The delay doubles from 10 ms: 10, 20, 40 and so on up to 40960 ms, which is 13 tries in
         // the loop and 81910 ms of waiting in total. Doubling to 81920 passes the 60000 ms limit
         // and ends the loop. Any other IOException is rethrown at once.
         var delayMs: Long = 10L
         val maxDelayMs: Long = 60000L

         while (delayMs <= maxDelayMs) {
            try {
               return lockFileStream.getChannel().lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
               val msg: String? = e.message
               if (msg == null || !msg.contains("Resource deadlock would occur")) {
                  throw e
               }

               delay(delayMs)
               delayMs *= 2L
            }
         }

         // Last attempt after the retries run out; if it still fails, its IOException reaches the
         // caller.
         return lockFileStream.getChannel().lock(0L, Long.MAX_VALUE, false)
      }

      fun detectBuildType(context: Context): BuildType {
         // The application flag check comes first, so it yields ALPHA whatever the installer.
         val isAlpha: Boolean = context.getApplicationInfo().flags and 2 != 0
         val knownPlaySources: List<String> = arrayListOf("com.android.vending", "com.google.android.feedback")
         val installerPackage: String? = context.getPackageManager().getInstallerPackageName(context.getPackageName())
         val isReleaseSource: Boolean = installerPackage != null && knownPlaySources.contains(installerPackage)
         // An installer in the two-entry list yields RELEASE. Any other installer, or none (null),
         // yields BETA.
         return if (isAlpha) BuildType.ALPHA else if (isReleaseSource) BuildType.RELEASE else BuildType.BETA
      }

      fun isMainThread(): Boolean {
         // Compares loopers by identity. On a thread without a looper, myLooper is null, so the
         // result is false.
         return Looper.myLooper() === Looper.getMainLooper()
      }
}
