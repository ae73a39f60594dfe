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

/**
 * Each instance holds one type code, which picks its role (the measurement reads of resolveValue
 * stand in SettingValueProviderLibraryRoles.kt, out of the build).
 */
class SettingValueProvider(@JvmField val type: Int) : BundleBuilder, ValueMapper, ActivityViewModel {

    /**
     * A null response passes through as null, while any non-null response that is not a
     * MappedValue throws ClassCastException.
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
     * The response must be a ByteBuffer; it is wrapped in CartPopupButtonAction so the extractor
     * reads from memory.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, response: Any?) {
        val byteBuffer = response as ByteBuffer
        extractor.setDataSource(CartPopupButtonAction(byteBuffer))
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, response: Any?) {
        val byteBuffer = response as ByteBuffer
        retriever.setDataSource(CartPopupButtonAction(byteBuffer))
    }

    companion object {
        @JvmField
        var instance: SettingValueProvider? = null
    }
}
