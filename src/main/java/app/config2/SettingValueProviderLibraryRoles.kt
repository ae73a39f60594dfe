/*
 * Holds flag reads, a named SharedPreferences factory and a configuration parser used by library
 * code, plus a Glide helper class. createNamedCollection checks the name and then the application
 * context before building a SessionHelper over a SharedPreferences and its editor, logging and
 * returning null at each failed step. resolveValue reads one measurement flag chosen by type, and
 * the SettingValueProvider fields hold one shared instance per type code from 14 to 27.
 * parseConfiguration reads a stream to text, parses it as a JSON object and caches the raw bytes
 * under the "config" key before returning the map.
 */
package app.config2

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import app.config.ActivityViewModel
import app.config.Composer
import app.config.Lifecycle
import app.injection.BundleBuilder
import app.injection.CartPopupButtonAction
import app.mapping.MappedValue
import app.mapping.ValueMapper
import app.tracing.Tracer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.io.IOException
import java.nio.ByteBuffer
import app.flags.Consumer
import app.cache.FileCacheService
import app.callback2.SessionHelper
import app.context.AppContextProvider
import app.flags.Constants
import app.handlers.ClickHandler
import app.json.JsonConverter
import app.product.ProductViewWrapper
import app.resource.LocalCacheResource
import app.text.BundleFactory
import app.ui5.AdobeLogger
import app.ui5.AppDispatchers
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v4_2
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Roles of SettingValueProvider moved out of the holder: the measurement flag reads (resolveValue()
 * over type codes 14 to 27 and their shared instances, Google Analytics for Firebase phenotype flags,
 * with app.flags.Consumer, the flag supplier it implemented) and two Adobe Mobile Core services (the
 * named SharedPreferences collection, the configuration download parser) that the shrinker merged into
 * it. The libraries (or their stand-ins) do this work; only their own code reached these members.
 */
internal object SettingValueProviderLibraryRoles {

    /**
     * Returns null for an empty name, a missing application context, or a missing
     * SharedPreferences or editor, logging a message in each case; an empty name skips the context
     * lookup entirely.
     */
    fun createNamedCollection(str: String): SessionHelper? {
        val message: String
        if (str.isEmpty()) {
            message = BundleFactory.concat("Failed to create an instance of NamedCollection with name - ", str, ": the collection name is null or empty.")
        } else {
            val contextProvider = AppContextProvider.instance
            val context = contextProvider.getContext()
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE, which keeps the preferences file private to the
                // app.
                val sharedPreferences = context.getSharedPreferences(str, 0)
                val editor = if (sharedPreferences != null) sharedPreferences.edit() else null
                if (sharedPreferences != null && editor != null) {
                    // The preferences and the editor obtained from them are handed over together,
                    // so writes go through an editor that belongs to the same file.
                    return SessionHelper(7, sharedPreferences, editor, false)
                }
                // This path returns directly and never reaches the shared log call at the end of
                // the method.
                AdobeLogger.logFailure("Services", "a", "Failed to create a valid SharedPreferences object or SharedPreferences.Editor object")
                return null
            }
            // A null context leaves through the same final log call as an empty name, with its own
            // message.
            message = BundleFactory.concat("Failed to create an instance of NamedCollection with name - ", str, ": the ApplicationContext is null")
        }
        AdobeLogger.logFailure("Services", "a", message)
        return null
    }

    fun resolveValue(): Any? {
        // Each type reads one measurement flag value.
        when (type) {
            14 -> {
                D3_2.e.d.d as E3_2
                return F3_2.a.b() as Boolean
            }
            15 -> {
                Constants.flags
                f3_2.e.get()
                return (h3_2.l0.b() as Long).toInt()
            }
            16 -> {
                Constants.flags
                f3_2.e.get()
                return h3_2.N.b() as String?
            }
            17 -> {
                Constants.flags
                f3_2.e.get()
                return (h3_2.O.b() as Long).toInt()
            }
            18 -> {
                Constants.flags
                f3_2.e.get()
                return h3_2.h0.b() as Long
            }
            19 -> {
                Constants.flags
                f3_2.e.get()
                return h3_2.h.b() as String?
            }
            20 -> {
                Constants.flags
                f3_2.e.get()
                return h3_2.H.b() as Long
            }
            21 -> {
                Constants.flags
                f3_2.e.get()
                return (h3_2.s.b() as Long).toInt()
            }
            22 -> {
                Constants.flags
                f3_2.e.get()
                return (h3_2.p.b() as Long).toInt()
            }
            23 -> {
                Constants.flags
                f3_2.e.get()
                return h3_2.b0.b() as String?
            }
            24 -> {
                Constants.flags
                f3_2.e.get()
                return h3_2.C.b() as Boolean
            }
            25 -> {
                Constants.flags
                t4_2.e.d.d as u4_2
                return v4_2.a.b() as Boolean
            }
            26 -> {
                Constants.flags
                S3_2.e.get()
                return U3_2.a.b() as Boolean
            }
            else -> {
                Constants.flags
                S3_2.e.get()
                return U3_2.d.b() as Boolean
            }
        }
    }

        /**
         * There is one shared provider per type code, and resolveValue on each returns the flag
         * for its code; for example, intSettingH (17) yields an Int and stringSettingG (16) a
         * nullable String.
         */
        @JvmField
        val booleanFlagSetting = SettingValueProvider(14)
        @JvmField
        val longSettingF = SettingValueProvider(15)
        @JvmField
        val stringSettingG = SettingValueProvider(16)
        @JvmField
        val intSettingH = SettingValueProvider(17)
        @JvmField
        val longSettingI = SettingValueProvider(18)
        @JvmField
        val stringSettingJ = SettingValueProvider(19)
        @JvmField
        val longSettingK = SettingValueProvider(20)
        @JvmField
        val intSettingL = SettingValueProvider(21)
        @JvmField
        val intSettingM = SettingValueProvider(22)
        @JvmField
        val stringSettingN = SettingValueProvider(23)
        @JvmField
        val booleanSettingO = SettingValueProvider(24)
        @JvmField
        val booleanSettingP = SettingValueProvider(25)
        @JvmField
        val booleanSettingQ = SettingValueProvider(26)
        @JvmField
        val booleanSettingR = SettingValueProvider(27)

        @JvmStatic
        fun parseConfiguration(configUrl: String?, inputStream: InputStream?, config: Map<String, Any?>?): Map<String, Any?>? {
            // Null text means nothing was read and gives null, while empty text counts as a valid
            // empty configuration and gives an empty map.
            val content = AppDispatchers.readText(inputStream)
            if (content == null) {
                return null
            }
            if (content.length == 0) {
                AdobeLogger.logDetail("Configuration", "ConfigurationDownloader", "Downloaded configuration is empty.")
                return emptyMap()
            }
            try {
                // Parsing happens before caching, so malformed JSON is logged and returns null
                // without writing the cache.
                val parsed: Map<String, Any?> = JsonConverter.toMap(JSONObject(JSONTokener(content)))
                // The cache entry holds the text re-encoded as UTF-8, not the parsed map, together
                // with the config map that was passed in.
                val bytes = content.toByteArray(Charsets.UTF_8)
                val localCacheResource = LocalCacheResource(ByteArrayInputStream(bytes), ProductViewWrapper(null), config)
                // Only JSONException is caught, so a ClassCastException from this cast, or a
                // failure while writing the cache, reaches the caller.
                val fileCacheService = ClickHandler.instance.cacheService as FileCacheService
                fileCacheService.putCacheEntry("config", configUrl, localCacheResource)
                return parsed
            } catch (e: JSONException) {
                AdobeLogger.logDetail("Configuration", "ConfigurationDownloader", "Exception processing downloaded configuration " + e)
                return null
            }
        }
}

// Glide internals moved here unchanged from SettingValueProvider (its RequestManagerFactory, the ByteBuffer media
// data sources of its video frame decoder and a tracer read), reached only from the image library's code:
private class MovedGlideRoles(@JvmField val type: Int) : BundleBuilder, ValueMapper, ActivityViewModel {
    /**
     * Calls Tracer.instance.current() and then returns the response unchanged, typed as
     * MappedValue?.
     */
    override fun extractValue(response: Any?): Any? {
        val mappedValue = response as MappedValue?
        Tracer.instance.current()
        return mappedValue
    }

    override fun createRequestManager(glide: Glide, lifecycle: Lifecycle, treeNode: Composer, context: Context): RequestManager {
        return RequestManager(glide, lifecycle, treeNode, context)
    }

    /**
     * The ByteBuffer is wrapped in CartPopupButtonAction and handed to the extractor as its data
     * source; an IOException from setDataSource reaches the caller.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, response: Any?) {
        val byteBuffer = response as ByteBuffer
        extractor.setDataSource(CartPopupButtonAction(byteBuffer))
    }

    /**
     * Uses the same wrapping as setExtractorSource, for a MediaMetadataRetriever; the cast throws
     * if the response is not a ByteBuffer.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, response: Any?) {
        val byteBuffer = response as ByteBuffer
        retriever.setDataSource(CartPopupButtonAction(byteBuffer))
    }

}
