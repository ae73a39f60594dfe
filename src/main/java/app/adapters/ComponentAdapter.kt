package app.adapters

import android.content.Context
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.arch.Transform
import app.callbacks.OpenHelperCallback
import dimens.Dimens
import app.dimensions.DimensionsListener
import app.dispatch4.ComponentContainer
import app.dispatch4.ComponentFactory
import app.dispatch4.RestrictedContainer
import app.dispatch4.SwitchDispatcher
import app.errors.UnhandledErrorException
import app.fetch.ConnectionResponse
import io.reactivex.functions.Function
import app.functional.Sink
import app.graphics.ColorUtils
import app.graphics.GenericOutline
import app.graphics.PathFactory
import app.graphics.Shape
import app.modules.SelectionResult
import app.modules.VersionPolicy
import app.modules.VersionSource
import app.prefs.SummaryProvider
import app.reactive.Observable
import app.reactive.ObservableSource
import app.reactive.ObservableTransformer
import app.registry.RegistryComponent
import app.registry.RegistryStore
import app.setup.ConfigSource
import app.setup.ConfigStore
import app.setup.ContextComponent
import app.setup.HelperConfiguration
import app.sizing.SizeTarget
import app.sqlite.PlatformOpenHelper
import app.subscription.SubscriptionLoaded
import app.ui5.EncodingLookAhead
import app.ui5.Exceptions
import app.units.Density
import app.units.LayoutDirection
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.solvelia.cart.model.LineItem
import com.solvelia.cartv2.presentation.model.SellerItemModel
import com.solvelia.ui.subscription.model.SubscriptionDetails
import db.OpenHelperFactory
import db.SqliteDatabase
import encoding.Encoder
import encoding.EncoderContext
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays

/**
 * variant changes behaviour only in apply(Any?) and create(ComponentContainer); other methods
 * ignore it.
 */
class ComponentAdapter(val variant: Int) : ComponentFactory, ObservableTransformer, Transform,
    NestedScrollView.OnScrollChangeListener, Function, SummaryProvider, Encoder, Shape, Sink, VersionPolicy,
    CreateWeakListener, DimensionsListener, OpenHelperFactory {

    override fun apply(upstream: Observable): ObservableSource {
        // An upstream error is replaced by what SwitchDispatcher(this, 12) supplies instead of
        // reaching subscribers.
        return upstream.onErrorResumeNext(SwitchDispatcher(this, 12))
    }

    override fun apply(o: Any?): Any? {
        when (variant) {
            // Variant 9 passes the value through. Other variants require a SubscriptionDetails and
            // throw ClassCastException otherwise.
            9 -> return o
            else -> {
                val details = o as SubscriptionDetails
                return SubscriptionLoaded(details)
            }
        }
    }

    override fun create(container: ComponentContainer): Any {
        when (variant) {
            1 -> return ContextComponent((container as RestrictedContainer).get(Context::class.java) as Context)
            else -> {
                val restricted = container as RestrictedContainer
                return RegistryComponent(
                    restricted.get(RegistryStore::class.java) as RegistryStore,
                    restricted.get(ConfigSource::class.java) as ConfigSource,
                    restricted.get(ConfigStore::class.java) as ConfigStore
                )
            }
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        if (TextUtils.isEmpty(null)) {
            return listPreference.context.getString(2132084495)
        }
        return null
    }

    override fun accept(p0: Any?) {
        val error = p0 as Throwable
        // Wrapped so that Exceptions.onError receives an UnhandledErrorException.
        Exceptions.onError(UnhandledErrorException(error))
    }

    override fun create(
        binding: ViewDataBinding,
        localFieldId: Int,
        queue: ReferenceQueue<ViewDataBinding>
    ): WeakListener<*> {
        return ViewDataBinding(binding, localFieldId, queue).e as WeakListener<*>
    }

    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int
    ) {

    }

    fun onDimensionsChanged(g: SizeTarget, i: Int, i1: Int) {

    }

    override fun selectModule(context: Context, s: String, versions: VersionSource): SelectionResult {
        val result = SelectionResult()
        val localVersion = versions.getLocalVersion(context, s)
        result.localVersion = localVersion
        // When the local version is 0, the remote lookup is made with the flag set to true.
        if (localVersion != 0) {
            val remote = versions.getRemoteVersion(context, s, false)
            result.remoteVersion = remote
        } else {
            val remote = versions.getRemoteVersion(context, s, true)
            result.remoteVersion = remote
        }
        val local = result.localVersion
        if (local != 0 || result.remoteVersion != 0) {
            // -1 keeps local when it is at least as new, 1 picks remote, and 0 means both are 0.
            // For example, local 3 and remote 5 give 1, while local 5 and remote 5 give -1.
            result.selection = if (local >= result.remoteVersion) -1 else 1
        } else {
            result.selection = 0
        }
        return result
    }

    override fun encode(
        context: EncoderContext
    ) {
        val buffer = java.lang.StringBuilder()
        // Placeholder for the length field, overwritten below when a length is needed.
        buffer.append('\u0000')
        var codewords = context.codewords
        while (true) {
            val hasRemaining = context.hasMoreCharacters()
            codewords = context.codewords
            if (!hasRemaining) {
                break
            }
            buffer.append(context.currentChar)
            val pos = ++context.pos
            // Stops copying once look-ahead picks any mode other than 5.
            if (EncodingLookAhead.lookAheadTest(context.message, pos, 5) != 5) {
                context.newEncoding = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        // The +1 counts the length field. For example, 3 existing codewords and 10 data chars give
        // 14.
        val currentSize = codewords.length + dataCount + 1
        context.updateSymbolInfo(currentSize)
        val mustPad = context.symbolInfo.dataCapacity - currentSize > 0

        // The length is written only if characters remain or the symbol has spare capacity.
        // Otherwise the placeholder stays 0.
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: $dataCount")
                }
                // Lengths 250..1555 take two values: 300 becomes 250 then 50, and 1555 becomes 255
                // then 55.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }

        var i = 0
        val length = buffer.length
        while (i < length) {
            val c = buffer[i]
            // Offsets each value by an amount derived from its 1-based codeword position. Position
            // 1 adds 150, so 120 becomes 270, which wraps to 14.
            var d = (codewords.length + 1) * 149 % 255 + 1 + c.code
            if (d > 255) {
                d -= 256
            }
            context.appendCodeword(d.toChar())
            ++i
        }
    }

    override fun createOpenHelper(configuration: HelperConfiguration): SqliteDatabase {
        return PlatformOpenHelper(
            configuration.context as Context,
            configuration.name as String?,
            configuration.callback as OpenHelperCallback,
            configuration.useNoBackupDirectory
        )
    }

    /**
     * The high 32 bits of l hold the width and the low 32 bits the height, both as float bits. The
     * path is a full-width strip, bottomInset tall, along the bottom edge. For example, 100x200 px
     * with a 16 px inset spans y 184..200.
     */
    override fun createOutline(l: Long, layoutDirection: LayoutDirection, density: Density): ColorUtils {
        val path = PathFactory.newPath()
        val size: Float = density.toPx(Dimens.bottomInset)
        val f2 = Float.fromBits(l.toInt()) - size
        path.moveTo(0.0f, f2)
        val f3 = Float.fromBits((l shr 32).toInt())
        path.lineTo(f3, f2)
        path.lineTo(f3, Float.fromBits(l.toInt()))
        path.lineTo(0.0f, Float.fromBits(l.toInt()))
        path.close()
        return GenericOutline(path)
    }

    companion object {
        var defaultInstance: ComponentAdapter? = null
        var alternateInstance: ComponentAdapter? = null

        /**
         * Maps |f| through ascending points fArr to fArr2 linearly, then restores the sign. With
         * fArr [1,2] and fArr2 [10,30], -1.5 gives -20, 0.5 gives 5 (measured from the origin),
         * and 3 gives 45.
         */
        fun interpolate(f: Float, fArr: FloatArray, fArr2: FloatArray): Float {
           val abs = Math.abs(f)
           val signum = Math.signum(f)
           val indexOf = Arrays.binarySearch(fArr, abs)
           if (indexOf >= 0) {
               return fArr2[indexOf] * signum
           }
           val i = -(indexOf + 1)
           val i2 = i - 1
           if (i2 >= fArr.size - 1) {
               val fArr3 = fArr[fArr.size - 1]
               val fArr4 = fArr2[fArr.size - 1]
               // Past the last point, f is scaled by the last pair's ratio, and a last x of 0
               // yields 0.
               return if (fArr3 == 0.0f) 0.0f else f * (fArr4 / fArr3)
           }
           val f2: Float
           val f3: Float
           val f4: Float
           val f5: Float
           if (i2 == -1) {
               f2 = fArr[0]
               f3 = fArr2[0]
               f5 = 0.0f
               f4 = 0.0f
           } else {
               f2 = fArr[i]
               val f6 = fArr[i2]
               f3 = fArr2[i]
               f4 = fArr2[i2]
               f5 = f6
           }
           // The fraction is clamped to 0..1, and equal neighbouring x values give 0 instead of
           // dividing by zero.
           return (java.lang.Math.max(
              0.0f,
              java.lang.Math.min(1.0f, if (f2 == f5) 0.0f else (abs - f5) / (f2 - f5))
           ) * (f3 - f4) + f4) * signum
       }

        @Throws(IOException::class)
        fun openGetConnection(s: String): ConnectionResponse {
            // instrument lets Firebase Performance record the request. A non-HTTP URL fails the
            // cast.
            val obj = FirebasePerfUrlConnection.instrument(URL(s).openConnection()) as HttpURLConnection
            obj.setRequestMethod("GET")
            obj.connect()
            return ConnectionResponse(obj, 1)
        }

        /**
         * Name and image come from the first line item, falling back to "Storefront" and "". An
         * empty list throws IndexOutOfBoundsException.
         */
        fun toSellerItem(entry: Map.Entry<String, List<LineItem>>): SellerItemModel {
            return SellerItemModel(
                entry.key,
                entry.value[0].seller?.name ?: "Storefront",
                entry.value[0].seller?.imageUrl ?: "",
                entry.value.size
            )
        }
    }
}
