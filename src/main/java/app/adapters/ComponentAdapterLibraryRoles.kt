/*
 * Gives one object six library-facing roles. The first create picks a component type by variant.
 * provideSummary falls back to a string resource when a list preference has no entry, and
 * selectModule compares local and remote module versions. encode gathers characters, writes a
 * length prefix and shifts each codeword by its position, while createOpenHelper builds a
 * PlatformOpenHelper from a configuration. A private class adds an error consumer, an empty size
 * callback and a GET connection opener. Apart from create reading variant, each method works only
 * from its arguments.
 */
package app.adapters

import app.dimensions.DimensionsListener
import app.errors.UnhandledErrorException
import app.fetch.ConnectionResponse
import app.functional.Sink
import app.sizing.SizeTarget
import app.ui5.Exceptions
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import app.dispatch4.ComponentFactory
import app.prefs.SummaryProvider
import encoding.Encoder
import app.modules.VersionPolicy
import androidx.databinding.CreateWeakListener
import db.OpenHelperFactory
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.callbacks.OpenHelperCallback
import app.dispatch4.RestrictedContainer
import app.modules.SelectionResult
import app.modules.VersionSource
import app.registry.RegistryComponent
import app.registry.RegistryStore
import app.setup.ConfigSource
import app.setup.ConfigStore
import app.setup.ContextComponent
import app.setup.HelperConfiguration
import app.sqlite.PlatformOpenHelper
import app.ui5.EncodingLookAhead
import db.SqliteDatabase
import encoding.EncoderContext
import java.lang.ref.ReferenceQueue

/**
 * Members of ComponentAdapter moved out of the holder: library internals that the shrinker merged
 * into it: a Firebase component factory (ComponentFactory), the androidx preference list summary
 * (SummaryProvider), the data binding weak-listener creator (CreateWeakListener), the Play services
 * Dynamite module version policy (VersionPolicy), ZXing's Data Matrix base-256 encoder step (Encoder)
 * and the framework SQLite open helper factory (OpenHelperFactory). The libraries do this work; only
 * their own code reached these members.
 */
internal object ComponentAdapterLibraryRoles : ComponentFactory, SummaryProvider, CreateWeakListener, VersionPolicy, Encoder, OpenHelperFactory {
    /**
     * A variant of 1 builds a ContextComponent from the container's Context, and every other value
     * builds a RegistryComponent from three lookups. In both cases the container must be a
     * RestrictedContainer, or the cast throws ClassCastException.
     */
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

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a list with nothing selected shows
     * the fallback string instead of a blank summary.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(2132084495)
        }
        return listPreference.entry
    }

    override fun create(
        binding: ViewDataBinding,
        localFieldId: Int,
        queue: ReferenceQueue<ViewDataBinding>
    ): WeakListener<*> {
        return ViewDataBinding(binding, localFieldId, queue).e as WeakListener<*>
    }

    /**
     * The local version is read first because it sets the remote query's flag, which is true only
     * when the local version is 0. If both versions are 0 the selection is 0. Otherwise a tie or a
     * higher local version gives -1 and a higher remote version gives 1, so local 3 with remote 5
     * gives 1.
     */
    override fun selectModule(context: Context, s: String, versions: VersionSource): SelectionResult {
        val result = SelectionResult()
        val localVersion = versions.getLocalVersion(context, s)
        result.localVersion = localVersion
        if (localVersion != 0) {
            val remote = versions.getRemoteVersion(context, s, false)
            result.remoteVersion = remote
        } else {
            val remote = versions.getRemoteVersion(context, s, true)
            result.remoteVersion = remote
        }
        val local = result.localVersion
        if (local != 0 || result.remoteVersion != 0) {
            result.selection = if (local >= result.remoteVersion) -1 else 1
        } else {
            result.selection = 0
        }
        return result
    }

    override fun encode(
        context: EncoderContext
    ) {
        // Slot 0 reserves room for the length field, which is filled in once the count of gathered
        // characters is known.
        val buffer = java.lang.StringBuilder()
        buffer.append('\u0000')
        var codewords = context.codewords
        // Characters are taken while the look-ahead at the next position still returns 5. On any
        // other result, newEncoding becomes 0 and gathering stops. codewords is reread on each
        // pass so that it matches the context when the loop exits.
        while (true) {
            val hasRemaining = context.hasMoreCharacters()
            codewords = context.codewords
            if (!hasRemaining) {
                break
            }
            buffer.append(context.currentChar)
            val pos = ++context.pos
            if (EncodingLookAhead.lookAheadTest(context.message, pos, 5) != 5) {
                context.newEncoding = 0
                break
            }
        }
        // dataCount leaves out the placeholder, and currentSize adds one codeword for the length
        // field before a symbol is chosen for that size.
        val dataCount = buffer.length - 1
        val currentSize = codewords.length + dataCount + 1
        context.updateSymbolInfo(currentSize)
        val mustPad = context.symbolInfo.dataCapacity - currentSize > 0

        // The length is written only when characters remain or the symbol has spare capacity;
        // otherwise slot 0 stays 0. A count up to 249 fits in one codeword, while 300 becomes
        // 300/250+249 = 250 followed by 300%250 = 50.
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: $dataCount")
                }
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }

        var i = 0
        val length = buffer.length
        while (i < length) {
            val c = buffer[i]
            // d is (codewords.length + 1) * 149 mod 255 + 1 plus the character's code, less 256
            // when above 255. With codewords.length 2 and code 100, this is 447 mod 255 = 192,
            // then 193, then 293, which wraps to 37.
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

}

// Library internals moved here unchanged from ComponentAdapter: RxJava's default error consumer (accept: an error
// nobody handled goes to the plugins' error hook), an image request's size callback (onDimensionsChanged) and a
// Firebase Performance instrumented GET connection (openGetConnection); reached only from those libraries' code.
private class MovedComponentAdapterRoles(val variant: Int) {
    /**
     * Any error is wrapped in UnhandledErrorException before it reaches Exceptions.onError, and a
     * value that is not a Throwable fails the cast.
     */
    override fun accept(p0: Any?) {
        val error = p0 as Throwable
        Exceptions.onError(UnhandledErrorException(error))
    }

    fun onDimensionsChanged(g: SizeTarget, i: Int, i1: Int) {

    }

    companion object {
        @Throws(IOException::class)
        fun openGetConnection(s: String): ConnectionResponse {
            // The cast to HttpURLConnection means only http or https URLs work. A malformed URL, a
            // failed connect or any other IO failure propagates as IOException.
            val obj = FirebasePerfUrlConnection.instrument(URL(s).openConnection()) as HttpURLConnection
            obj.setRequestMethod("GET")
            obj.connect()
            return ConnectionResponse(obj, 1)
        }

    }
}
