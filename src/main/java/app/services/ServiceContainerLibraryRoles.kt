// Library-internal roles that the shrinker merged into ServiceContainer (Glide active resources, DataStore read/sync, an expression scope, Compose animation specs, emoji metadata, WorkManager constraint trackers).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.services

import adapters.IndexedAdapter
import animation.AnimationSource
import R.Modifier
import R.UriBuilderListener
import R.VectorFactory
import R.VectorValue
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import androidx.collection.S_2
import androidx.lifecycle.B0_2
import app.notifications.CacheEntry
import app.notifications.ResourceListener
import app.notifications.ResourceRequest
import app.notifications.WeakEntry
import checks.Checks
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.t_2
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.widget.productview.ProductViewDataModel
import common.AnalyticsSource
import common.ResourceText
import crossselling.CarouselLoadLambda
import app.recommendation.CrossSellingViewModel
import emoji.CharEntry
import emoji.LruBitmapCache
import app.address.util.OnceValue
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.BuildersKt
import keys.CacheKey
import locks.SimpleLock
import metadata.TableReader
import providers.ContextProvider
import runnables.Task
import store.ReadBlock
import theme.Store
import app.theme.ThemeHolder
import app.defaults.Executable
import app.concurrent2.NamedThreadFactory
import values.ValuePair
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Keeps four untyped slots, store, current, source and cached, whose meaning depends on the
 * constructor that built the instance. Each method casts the slots to the types its role expects,
 * so a method may only be called on an instance built for that role; any other call ends in a
 * ClassCastException. The three animation methods each keep their own output buffer, so their
 * results do not overwrite one another.
 */
class ServiceContainerLibraryRoles {
    /**
     * Builds a name scope. current holds this scope's own names, cached starts as an empty map of
     * names that assign and declare will not write, source is the enclosing scope (null at the
     * top) and store is the evaluator that evaluate uses.
     */
    constructor(parent: ServiceContainer?, emitter: t_2?) {
        this.current = HashMap<String, n_2?>()
        this.cached = HashMap<String, Any?>()
        this.source = parent
        this.store = emitter
    }

    /**
     * Keeps one weak entry per key in the map in store, tied to the reference queue in current.
     */
    @Synchronized
    fun register(resourceKey: CacheKey, request: ResourceRequest) {
        val weakEntry = WeakEntry(resourceKey, request, this.current as ReferenceQueue<Any?>)
        val previous = (this.store as HashMap<Any?, Any?>).put(resourceKey, weakEntry) as WeakEntry?
        if (previous != null) {
            // Clearing the replaced entry's resource makes a later release of that entry return
            // early, so only the newest entry for a key reaches the listener.
            previous.resource = null
            previous.clear()
        }
    }


    /**
     * This role is never enabled; the result is always false.
     */
    override fun isEnabled(): Boolean {
        return false
    }


    /**
     * Removes the key under the container's lock, then calls the listener in cached outside the
     * lock, so the listener never runs while the lock is held.
     */
    fun release(weakEntry: WeakEntry) {
        val cacheEntry: CacheEntry = synchronized(this) {
            (this.store as HashMap<Any?, Any?>).remove(weakEntry.key)
            // The key is already removed at this point, so an entry that is not cacheable, or
            // whose resource is null, still leaves the map but produces no callback.
            if (!weakEntry.isCacheable) return
            weakEntry.resource ?: return
        }
        val resourceRequest = ResourceRequest(
            cacheEntry,
            true,
            false,
            weakEntry.key,
            this.cached as ResourceListener
        )
        (this.cached as ResourceListener).onResourceReleased(weakEntry.key, resourceRequest)
    }


    /**
     * A null or empty pending list in current leads to a direct read of the data; a non-empty one
     * reads through the coordinator's lock. Either way the result is published to the store's
     * state.
     */
    suspend fun syncWithRemote() {
        val dataStore = cached as Store
        val pending = current as List<*>?
        val data: ThemeHolder
        if (pending != null && !pending.isEmpty()) {
            data = dataStore.coordinator().lock(ReadBlock(dataStore, this, null)) as ThemeHolder
        } else {
            data = Store.readData(dataStore, false) as ThemeHolder
        }
        (cached as Store).state.publish(data)
    }


    // Returns the entry of the last requested key, else a per-key copy of the defaults.
    fun entryFor(key: Any?): ValuePair {
        val last = this.cached as ValuePair?
        if (this.current === key && last != null) {
            return last
        }
        val em = this.store as S_2<Any?, Any?>
        var result: Any? = em.d(key)
        if (result == null) {
            // A new entry copies left and right from the defaults in source when it is created, so
            // later changes to the defaults do not reach entries that already exist.
            val defaults = this.source as ValuePair
            val created = ValuePair()
            created.left = defaults.left
            created.right = defaults.right
            em.m(key, created)
            result = created
        }
        val entry = result as ValuePair
        this.current = key
        this.cached = entry
        return entry
    }


    // Runs a single sync under the lock unless the job has already completed.
    suspend fun flushAndRelease() {
        // Checks without the lock first, so once the job is complete, callers return without
        // waiting on the lock.
        if ((this.store as CompletableJob).isDone()) {
            return
        }
        val lock = this.source as SimpleLock
        lock.lock()
        try {
            // Checks again under the lock, because another caller may have finished the sync while
            // this one waited. At most one sync runs per completion.
            if ((this.store as CompletableJob).isDone()) {
                return
            }
            // The job is completed only after the sync returns. If the sync throws, the job stays
            // incomplete and finally releases the lock, so a later call tries again.
            syncWithRemote()
            (this.store as CompletableJob).complete(Unit)
        } finally {
            lock.unlock(null)
        }
    }


    /**
     * Hands this scope and the instance to the evaluator in store.
     */
    fun evaluate(instance: n_2?): n_2? {
        return (this.store as t_2).c(this, instance)
    }


    /**
     * Starts from n_2.s3, which is the result when the block yields no index. Evaluates the items
     * in order and stops at the first result that is an f_2; otherwise returns the result of the
     * last item.
     */
    fun evaluateAll(block: d_2): n_2? {
        var nextValue: n_2? = n_2.s3
        val iterator = block.k()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            nextValue = (this.store as t_2).c(this, block.n(index))
            if (nextValue is f_2) break
        }
        return nextValue
    }


    /**
     * The end-velocity buffer is made once, in cached, shaped like the first initialVelocity.
     * Every later call fills and returns that same object, so a caller that keeps a result sees it
     * overwritten by the next call.
     */
    override fun getEndVelocity(
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        if (this.cached == null) {
            this.cached = VectorFactory.newInstance(initialVelocity)
        }
        val endVelocityVector = this.cached as VectorValue
        for (i in 0 until endVelocityVector.size()) {
            endVelocityVector.set(
                (this.source as UriBuilderListener).get(i)
                    .getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return endVelocityVector
    }

    /**
     * The child shares this scope's evaluator. Names it declares stay in the child, while assign
     * can still reach names that this scope or its ancestors define.
     */
    fun createChild(): ServiceContainer {
        return ServiceContainer(this, this.store as t_2?)
    }


    /**
     * Searches this scope and then each enclosing scope in turn; it returns false only after the
     * top scope also lacks the name.
     */
    fun has(name: String): Boolean {
        if ((this.current as HashMap<*, *>).containsKey(name)) {
            return true
        }
        val parent = this.source as ServiceContainer?
        if (parent != null) {
            return parent.has(name)
        }
        return false
    }


    /**
     * Takes the longest duration of any dimension, so the whole vector runs as long as its slowest
     * part. Dimensions of 300 and 500 give 500; a vector of size zero gives 0.
     */
    override fun getDuration(
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue
    ): Long {
        var durationNanos: Long = 0
        for (index in 0 until initialValue.size()) {
            durationNanos = Math.max(
                durationNanos,
                (this.source as UriBuilderListener).get(index)
                    .getDuration(initialValue.get(index), targetValue.get(index), initialVelocity.get(index))
            )
        }
        return durationNanos
    }


    // Writes to the scope that already defines the name, else to this one.
    fun assign(name: String, value: n_2?) {
        // The enclosing scopes are searched only when this scope lacks the name. If a parent
        // defines x and this scope does not, the parent's map is updated and this scope's cached
        // check is skipped. If no scope defines the name, it is written here.
        val variables = this.current as HashMap<String, n_2?>
        if (!variables.containsKey(name)) {
            val parent = this.source as ServiceContainer?
            if (parent != null && parent.has(name)) {
                parent.assign(name, value)
                return
            }
        }
        if ((this.cached as HashMap<*, *>).containsKey(name)) {
            return
        }
        // A null value removes the name instead of storing null, so a name that lookup finds here
        // never maps to null.
        if (value == null) {
            variables.remove(name)
            return
        }
        variables.put(name, value)
    }


    /**
     * Always writes to this scope, shadowing any parent's value of the same name. Declaring null
     * removes the local name, so a later lookup reaches the parent's value again.
     */
    fun declare(name: String, value: n_2?) {
        val variables = this.current as HashMap<String, n_2?>
        if ((this.cached as HashMap<*, *>).containsKey(name)) {
            return
        }
        if (value == null) {
            variables.remove(name)
            return
        }
        variables.put(name, value)
    }


    /**
     * The nearest scope that holds the name wins. The search ends with an IllegalArgumentException
     * at the top scope when no scope holds the name.
     */
    fun lookup(name: String): n_2? {
        val variables = this.current as HashMap<String, n_2?>
        if (variables.containsKey(name)) {
            return variables.get(name)
        }
        val parent = this.source as ServiceContainer?
            ?: throw IllegalArgumentException("$name is not defined")
        return parent.lookup(name)
    }


    override fun getVelocity(
        playTime: Long,
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        // The velocity buffer lives in current, made on the first call from initialVelocity's
        // shape and reused afterwards.
        if (this.current == null) {
            this.current = VectorFactory.newInstance(initialVelocity)
        }
        val velocityVector = this.current as VectorValue
        for (i in 0 until velocityVector.size()) {
            velocityVector.set(
                (this.source as UriBuilderListener).get(i)
                    .getVelocity(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return velocityVector
    }


    override fun getValue(
        playTime: Long,
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        // The value buffer lives in store and is sized from initialValue, not initialVelocity.
        if (this.store == null) {
            this.store = VectorFactory.newInstance(initialValue)
        }
        val valueVector = this.store as VectorValue
        for (i in 0 until valueVector.size()) {
            valueVector.set(
                (this.source as UriBuilderListener).get(i)
                    .getValue(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return valueVector
    }


    constructor(kind: Int) {
        // Kind 6 prepares entryFor: a default pair in source and the per-key map in store. Any
        // other kind prepares register and release: a map in store, a reference queue in current
        // and a single-thread executor in source, which is given a task at once.
        when (kind) {
            6 -> {
                this.source = ValuePair()
                this.store = S_2<Any?, Any?>()
            }
            else -> {
                val executor: Executor = Executors.newSingleThreadExecutor(NamedThreadFactory(1))
                this.store = HashMap<Any?, Any?>()
                this.current = ReferenceQueue<Any?>()
                this.source = executor
                executor.execute(Task(this, 19))
            }
        }
    }


    // Reads the metadata table: one char pair per entry, then indexes each entry by its codepoints.
    constructor(typeface: Typeface, reader: TableReader) {
        this.cached = typeface
        this.source = reader
        this.current = LruBitmapCache(1024)
        // A zero offset means the field is absent, and the count is then 0.
        val listOffset = reader.offset(6)
        val charCount: Int
        if (listOffset != 0) {
            val start = listOffset + reader.position
            // The stored int is relative to start; adding start gives the vector's absolute
            // position, and the vector's first int is its length.
            val vectorStart = (reader.buffer as ByteBuffer).getInt(start) + start
            charCount = (reader.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        // Two chars per entry because Character.toChars writes a surrogate pair for a codepoint
        // above the Basic Multilingual Plane. A codepoint inside it writes one char and leaves the
        // second slot as it was. Entry 3 writes at indices 6 and 7. Both counts are read from the
        // same field, so the array always has two slots per entry.
        this.store = CharArray(charCount * 2)
        val countOffset = reader.offset(6)
        val entryCount: Int
        if (countOffset != 0) {
            val start = countOffset + reader.position
            val vectorStart = (reader.buffer as ByteBuffer).getInt(start) + start
            entryCount = (reader.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val entry = CharEntry(this, index)
            val idTable = entry.table()
            val idOffset = idTable.offset(4)
            // An entry without an id field is written as codepoint 0.
            Character.toChars(
                if (idOffset != 0) (idTable.buffer as ByteBuffer).getInt(idOffset + idTable.position) else 0,
                this.store as CharArray,
                index * 2
            )
            val lengthTable = entry.table()
            val lengthOffset = lengthTable.offset(16)
            val codepointLength: Int
            if (lengthOffset != 0) {
                val start = lengthOffset + lengthTable.position
                val vectorStart = (lengthTable.buffer as ByteBuffer).getInt(start) + start
                codepointLength = (lengthTable.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointLength = 0
            }
            // Every entry must list at least one codepoint; an entry whose list is missing or
            // empty fails this check.
            Checks.require("invalid metadata codepoint length", codepointLength > 0)
            val cache = this.current as LruBitmapCache
            val endTable = entry.table()
            val endOffset = endTable.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val start = endOffset + endTable.position
                val vectorStart = (endTable.buffer as ByteBuffer).getInt(start) + start
                endLength = (endTable.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // endLength comes from the same field as codepointLength, so it is at least 1 here and
            // the last index is at least 0.
            cache.put(entry, 0, endLength - 1)
        }
    }


    /**
     * Only source is set here; the value, velocity and end-velocity buffers are made on first use.
     */
    constructor(spec: UriBuilderListener) {
        this.source = spec
    }


    /**
     * Wraps the animation source in an IndexedAdapter and builds the container through the spec
     * constructor.
     */
    constructor(animationSource: AnimationSource) : this(IndexedAdapter(animationSource, 21))

    companion object {
        // Holds the shared container after getInstance first runs; it is null before then.
        @JvmField
        var instance: ServiceContainer? = null

        // The method is synchronized, so concurrent first calls create only one container. It
        // keeps the application context rather than the caller's, and later calls ignore the
        // context and provider that they pass.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, provider: ContextProvider): ServiceContainer {
            if (instance == null) {
                val sc = ServiceContainer()
                val appContext = context.applicationContext
                sc.source = ContextMonitor(appContext, provider)
                sc.store = ContextWatcher(appContext, provider)
                sc.current = ContextObserver(appContext, provider)
                sc.cached = ContextListener(appContext, provider)
                instance = sc
            }
            return instance!!
        }
    }
}
