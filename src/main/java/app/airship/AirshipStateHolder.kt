/*
 * Holds state for three unrelated roles, each chosen by a constructor: Airship configuration
 * lookup backed by a ValueStore and a RemoteConfigCache; a LayoutNode2-owned set of node vectors
 * with a once-only callback registration; and a camera preview stream-state observer that forwards
 * changes to LiveData. Every role reuses the same untyped fields and casts them at each use, so a
 * method works only on an instance built by the constructor of its role. The companion adds a
 * subtree walk that collects consumers of a LocalKey, and the string fallback that
 * getChannelIdentifier relies on.
 */
package app.airship

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.bindings.RemoteConfigSource
import app.cache.RemoteConfigCache
import app.callbacks.IndexedRunnable
import app.camera.CameraSource
import app.collections.NodeVector
import app.common.LogUtils
import app.config.ConfigOptionsProvider
import app.errors.ErrorUtils
import app.locals.LocalConsumer
import app.locals.LocalKey
import app.locals.LocalNode
import app.nodes.CompatNode
import app.nodes.DelegateNode
import app.nodes.LayoutHost
import app.nodes.NodeTraversal
import app.remoteconfig.RemoteConfigData
import app.session.RequestSession
import app.store.ValueStore
import app.tree.TreeNode
import app.ui.nodes.LayoutNode2
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import java.util.concurrent.CopyOnWriteArrayList

class AirshipStateHolder {

    /**
     * Every field is typed Any and its meaning depends on the constructor. For example,
     * configOptionsProvider holds a ConfigOptionsProvider, a LayoutNode2 or a CameraSource.
     */
    val configOptionsProvider: Any
    val configSessionProvider: Any
    var platformProvider: Any? = null
    val observers: Any
    var remoteConfigProvider: Any? = null
    /**
     * In the config role this decides whether getChannelIdentifier may fall back to
     * configOptions.c. In the node role it is the guard that keeps startObserving to one
     * registration.
     */
    var enabled: Boolean = false

    constructor(
        configOptionsProvider: ConfigOptionsProvider,
        requestSession: RequestSession,
        dataStore: ValueStore,
        platformProvider: ValueStore
    ) {
        this.configOptionsProvider = configOptionsProvider
        this.configSessionProvider = requestSession
        this.platformProvider = platformProvider
        observers = CopyOnWriteArrayList<Any>()
        remoteConfigProvider = RemoteConfigCache(dataStore)
        val options = (configOptionsProvider.airship as UAirship).airshipConfigOptions
        // True only when the device manufacturer differs from one specific value (compared
        // ignoring case), options.A is false and options.B is null.
        enabled = !"huawei".equals(Build.MANUFACTURER, ignoreCase = true) && !options.A && options.B == null
    }

    constructor(owner: LayoutNode2) {
        configOptionsProvider = owner
        // Each vector starts from a 16-slot null array of its element type.
        configSessionProvider = NodeVector(arrayOfNulls<CompatNode>(16))
        platformProvider = NodeVector(arrayOfNulls<LocalKey>(16))
        observers = NodeVector(arrayOfNulls<LayoutHost>(16))
        remoteConfigProvider = NodeVector(arrayOfNulls<LocalKey>(16))
    }

    constructor(
        camera: CameraSource,
        liveData: MutableLiveData<PreviewStreamState>,
        callback: PreviewCallback
    ) {
        enabled = false
        configOptionsProvider = camera
        configSessionProvider = liveData
        observers = callback
        // The initial state is read under the same lock that setStreamState uses for its
        // compare-and-store.
        synchronized(this) {
            platformProvider = liveData.value as PreviewStreamState?
        }
    }

    /**
     * Valid only in the config role; instances from the other constructors fail the cast.
     */
    val configOptions: AirshipConfigOptions
        get() = ((configOptionsProvider as ConfigOptionsProvider).airship as UAirship).airshipConfigOptions

    /**
     * Prefers the remote-config URL when it is non-empty, then configOptions.c when enabled and
     * non-empty. Otherwise it wraps null.
     */
    fun getChannelIdentifier(): RemoteConfigSource {
        return RemoteConfigSource(
            firstNonEmpty(
                getRemoteConfig().urlConfig?.url,
                configOptions.c,
                enabled
            )
        )
    }

    fun getPlatformType(): Int {
        return (platformProvider as ValueStore).getPlatform()
    }

    /**
     * Parses the stored JSON only on the first call and keeps the result on the cache object.
     * Holding cache.lock makes concurrent first calls share one parse.
     */
    fun getRemoteConfig(): RemoteConfigData {
        val cache = remoteConfigProvider as RemoteConfigCache
        synchronized(cache.lock) {
            var config = cache.cachedConfig as RemoteConfigData?
            if (config == null) {
                config = RemoteConfigData.fromJson(
                    (cache.preferences as ValueStore).getJsonValue("com.urbanairship.config.REMOTE_CONFIG_KEY")
                )
                cache.cachedConfig = config
            }
            return config
        }
    }

    /**
     * The first call sets enabled and queues IndexedRunnable(this, 14) on the owner's
     * pendingCallbacks. Later calls return at once.
     */
    fun startObserving() {
        if (enabled) {
            return
        }
        enabled = true
        val owner = configOptionsProvider as LayoutNode2
        val runnable = IndexedRunnable(this, 14)
        val callbacks = owner.pendingCallbacks
        // Register the callback only once.
        if (callbacks.c(runnable) < 0) {
            callbacks.g(runnable)
        }
    }

    /**
     * The compare and store happen under this instance's lock; logging and posting happen outside
     * it. An equal state is dropped without a post. postValue hands delivery to the main thread,
     * so callers may be on any thread.
     */
    fun setStreamState(d: PreviewStreamState) {
        synchronized(this) {
            if ((this.platformProvider as PreviewStreamState).equals(d)) return
            this.platformProvider = d
        }
        LogUtils.debug("StreamStateObserver", "Update Preview stream state to $d", null)
        (this.configSessionProvider as MutableLiveData<PreviewStreamState>).postValue(d)
    }

    companion object {

        // Walks the attached subtree of the start node and collects the consumer nodes that read the key;
        // a branch is not descended further once a node there provides the key itself.
        @JvmStatic
        fun collectConsumers(start: TreeNode, key: LocalKey, set: HashSet<Any>) {
            // Fails through ErrorUtils before any traversal when the start node is detached.
            if (!start.node.isAttached) {
                ErrorUtils.throwIllegalState("visitSubtreeIf called on an unattached node")
            }
            val stack = NodeVector(arrayOfNulls<TreeNode>(16))
            val self = start.node
            val child = self.child
            // Seeds the stack with the start node's child, or with its children via addChildren
            // when child is null.
            if (child == null) {
                NodeTraversal.addChildren(stack, self)
            } else {
                stack.add(child)
            }
            outer@ while (true) {
                val size = stack.size
                if (size == 0) {
                    return
                }
                val root = stack.removeAt(size - 1) as TreeNode
                // A stack item's chain is scanned only when its aggregate kind set has the 0x20
                // bit. Its children are pushed at the end either way.
                if (root.aggregateChildKindSet and 0x20 != 0) {
                    var entry: TreeNode? = root
                    // Follows child links from the stack item and inspects each entry whose own
                    // kindSet has the 0x20 bit.
                    while (entry != null) {
                        if (entry.kindSet and 0x20 != 0) {
                            var candidate: TreeNode? = entry
                            var branches: NodeVector? = null
                            while (candidate != null) {
                                // A CompatNode whose element is a LocalConsumer that reads the key
                                // is collected. A node that provides the key abandons the whole
                                // stack item, so its children are never pushed and that branch
                                // stops there.
                                if (candidate is LocalNode) {
                                    if (candidate is CompatNode) {
                                        if (candidate.element is LocalConsumer && candidate.readValues.contains(key)) {
                                            set.add(candidate)
                                        }
                                    }
                                    if (candidate.getProvidedValues().contains(key)) {
                                        continue@outer
                                    }
                                } else if (candidate.kindSet and 0x20 != 0 && candidate is DelegateNode) {
                                    var inner = candidate.delegate
                                    var count = 0
                                    while (inner != null) {
                                        if (inner.kindSet and 0x20 != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = inner
                                            } else {
                                                if (branches == null) {
                                                    branches = NodeVector(arrayOfNulls<TreeNode>(16))
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate)
                                                    candidate = null
                                                }
                                                branches.add(inner)
                                            }
                                        }
                                        inner = inner.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending delegate from branches. The inner loop
                                // keeps going while this yields a node.
                                candidate = NodeTraversal.pop(branches)
                            }
                        }
                        entry = entry.child
                    }
                }
                NodeTraversal.addChildren(stack, root)
            }
        }

        // Returns the value, or the fallback when it is allowed and the value is empty.
        @JvmStatic
        fun firstNonEmpty(value: String?, fallback: String?, useFallback: Boolean): String? {
            if (value != null && value.length != 0) {
                return value
            }
            // For example, firstNonEmpty("", "x", true) returns "x", while firstNonEmpty(null,
            // "x", false) returns null.
            if (useFallback && fallback != null && fallback.length != 0) {
                return fallback
            }
            return null
        }
    }
}
