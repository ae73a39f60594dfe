/*
 * A holder whose integer kind chooses the role it plays and whose delegate holds the object that
 * role reads. The roles are an RxJava-style mapper or combiner in apply, an AppCompat menu
 * callback, an in-app message dismiss handler, a cache-key digest updater, a camera zoom range and
 * request option, a ContentInfo wrapper, a component instance factory, and a Firestore
 * proto-to-API value converter. The secondary constructors set kind and delegate together (0 with
 * a ContentInfo, 9 with an API handle, 19 with a zoom-ratio range), and kindBranches fills the
 * delegate for kind 18 and the accessibility-provider kinds. Each override casts the delegate to
 * the type its role expects, so calling one role's method on a holder of another kind fails at the
 * cast. convertValue and convertObject call each other to walk nested maps and arrays.
 */
package view.tree

import accessibility.NodeInfo
import accessibility.ProviderApi16
import accessibility.ProviderApi26
import android.content.ClipData
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.ContentInfo
import androidx.appcompat.app.AppCompatDelegateImpl
import api.ApiHandle
import apicommon.Checks
import cache.CacheKeyUpdater
import cameracompat.CharacteristicsCompat
import camerarequest.RequestOptionsBuilder
import dagger.internal.Preconditions as NullChecks
import clients.ClientHolder
import com.appsflyer.AppsFlyerConversionListener
import com.welderel.base.datamodels.notification.OptInNotificationModel
import com.welderel.base.notification.optin.OptInNotificationRemoteConfigHelper
import com.google.android.gms.internal.measurement.BooleanStringAppender
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.solvelia.SolveliaApplication
import common.Outlines
import common.ZoomHandler
import components.InstanceFactory
import container.DependencyContainer
import customer.ApiStateHandler
import customer.CustomerDetailApiCallback
import customer.ErrorState
import customer.IdleState
import customer.LoadingState
import facebook.FacebookSdk
import firestoreapi.Blob
import firestoreapi.DocumentReference
import firestoreapi.GeoPoint
import firestoreapi.VectorValue
import firestoremodel.DatabaseId
import firestoremodel.DocumentKey
import firestoremodel.ResourcePaths
import firestoremodel.Values
import firestoreproto.ProtoValue
import firestoreutil.Assert
import firestoreutil.Logger
import firestoreutil.Preconditions
import firestoreutil.ServerTimestamps
import io.reactivex.functions.Function
import inapp.DismissCallback
import inapp.Logging
import inappdisplay.DisplayListener
import inappinternal.DisplayCallbacksImpl
import inappmodel.DismissType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import kotlin.reflect.jvm.internal.CaseNames
import listeners.SuccessListener
import menu.MenuBuilder
import menu.MenuCallback
import operators.CombineOperator
import operators.IterableSource
import remoteconfig.FirebaseRemoteConfigManager
import results.TaskResult
import runtime.Helpers
import timber.log.Timber

/*
 * Roles of view.tree.MultiRoleHolder that belong to libraries, moved here unchanged: the shrinker merged them
 * into the project holder. RxJava (flatMapIterable / combine mappers), AppCompat (menu presenter callback of
 * AppCompatDelegateImpl), Firebase In-App Messaging (dismiss listener), Glide (cache-key updater), CameraX
 * (zoom state, capture request option, capture callback), androidx.core (ContentInfoCompat wrapper and the
 * accessibility node provider), Firebase components (instance factory), Firestore (proto value to API value
 * conversion), Facebook (access-token cache preferences) and a Play services API handle. The served libraries
 * (or their stand-ins) do this work; only those libraries' own code reaches these roles. Kept out of the build.
 */
internal abstract class MultiRoleHolderLibraryRoles(@JvmField val kind: Int, @JvmField var delegate: Any?) {

    override fun onCaptureResult(result: TotalCaptureResult?) {}

    /**
     * Kind 1 maps the input to an Iterable with the delegate mapper and wraps that Iterable as a
     * source. Every other kind passes a one-element array to the combine operator's combiner, so
     * input a gives combiner.apply(arrayOf(a)). Either path rejects a null result with
     * requireNonNull before the result goes on.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                val mapped = (delegate as Function).apply(input)
                NullChecks.requireNonNull(mapped, "The mapper returned a null Iterable")
                val iterable = mapped as Iterable<*>
                return IterableSource(iterable, 2)
            }
            else -> {
                val combined = (delegate as CombineOperator).combiner.apply(arrayOf<Any?>(input))
                NullChecks.requireNonNull(combined, "The combiner returned a null value")
                return combined
            }
        }
    }

    /**
     * Closing the menu lets the AppCompat delegate close its action menu for that menu builder.
     */
    override fun onCloseMenu(menu: MenuBuilder, allClosing: Boolean) {
        (delegate as AppCompatDelegateImpl).checkCloseActionMenu(menu)
    }

    /**
     * The steps run in a fixed order. The message callbacks hear an AUTO dismissal first, but only
     * while a message is shown and callbacks exist. Then the view leaves the activity, and the
     * message and callbacks are cleared. A second dismiss therefore finds no message and reports
     * nothing.
     */
    override fun onDismiss() {
        val listener = delegate as DisplayListener
        val display = listener.display
        if (display.inAppMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                val dismissType = DismissType.AUTO
                (callbacks as DisplayCallbacksImpl).messageDismissed(dismissType)
            }
        }
        val activity = listener.activity
        Logging.logd("Dismissing fiam")
        display.removeDisplayedFiam(activity)
        display.inAppMessage = null
        display.callbacks = null
    }

    /**
     * Feeds the key bytes and then the integer value into the digest. A null value feeds nothing,
     * not even the key bytes. The shared buffer is rewound to 0 under a lock on it, so two threads
     * cannot interleave their putInt writes. With value 5, the buffer's backing array, now
     * starting with 5 in the buffer's byte order, follows the key bytes.
     */
    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
        val number = value as Int? ?: return
        digest.update(bytes)
        synchronized(delegate as ByteBuffer) {
            ((delegate as ByteBuffer) as Buffer).position(0)
            digest.update((delegate as ByteBuffer).putInt(number).array())
        }
    }

    /**
     * The task result is not read; success only tells the holder's client that it is done.
     */
    override fun onSuccess(result: Any?) {
        result as TaskResult?
        (delegate as ClientHolder).client.notifyDone()
    }

    /**
     * Sets the zoom ratio of each capture request to 1.0, the unzoomed ratio.
     */
    override fun addRequestOption(builder: RequestOptionsBuilder) {
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
    }

    /**
     * Lower bound of the zoom-ratio range set by the characteristics constructor. A camera that
     * reports no range leaves the delegate null, and this cast then throws.
     */
    override fun getMinZoom(): Float {
        return (delegate as Range<*>).lower as Float
    }

    /**
     * For kind 0, source, clip and flags are read straight from the wrapped ContentInfo, and
     * getWrapped hands back that same object.
     */
    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun resetZoom() {}

    /**
     * Returns whatever the delegate holds, without reading the container.
     */
    override fun create(container: DependencyContainer?): Any? {
        return delegate
    }

    override fun getClip(): ClipData {
        return (delegate as ContentInfo).clip
    }

    override fun getMaxZoom(): Float {
        return (delegate as Range<*>).upper as Float
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    /**
     * Tells the window callback that menu feature 108 opened with this submenu, and reports true
     * even when the window has no callback.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (delegate as AppCompatDelegateImpl).mWindow.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Only kind 0 prints the wrapped ContentInfo inside ContentInfoCompat{...}; other kinds use
     * Object's default text.
     */
    override fun toString(): String {
        when (kind) {
            0 -> return "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Builds a new map with the same keys, each value converted by convertValue. Nested maps come
     * back here through type order 11.
     */
    fun convertObject(map: Map<String, ProtoValue>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for (entry in map.entries) {
            result[entry.key] = convertValue(entry.value)
        }
        return result
    }

    // Converts a Firestore proto value into its public API representation.
    fun convertValue(value: ProtoValue): Any? {
        // Type order picks the branch. Order 0, and a server timestamp that resolves to nothing,
        // fall through to the null return.
        val typeOrder = Values.typeOrder(value)
        when (typeOrder) {
            0 -> {}
            1 -> return value.getBooleanValue()
            2 -> {
                // A number whose value case is 3 comes back as an integer; any other number comes
                // back as a double.
                if (Outlines.isCase(value.getValueTypeCase(), 3)) {
                    return value.getIntegerValue()
                }
                return value.getDoubleValue()
            }
            3 -> {
                val timestamp = value.getTimestampValue()
                return Timestamp(timestamp.getSeconds(), timestamp.getNanos())
            }
            4 -> {
                // For a server timestamp, the behavior setting decides the result. Behavior 1
                // gives the local write time as a Timestamp. Behavior 2 gives the previous value,
                // converted again, when one exists. Any other case gives null.
                val behavior = Outlines.ordinalOf(BooleanStringAppender.behavior)
                if (behavior == 1) {
                    val localWriteTime = ServerTimestamps.getLocalWriteTime(value)
                    return Timestamp(localWriteTime.getSeconds(), localWriteTime.getNanos())
                }
                if (behavior == 2) {
                    val previous = ServerTimestamps.getPreviousValue(value)
                    if (previous != null) {
                        return convertValue(previous)
                    }
                }
            }
            5 -> return value.getStringValue()
            6 -> {
                val bytes = value.getBytesValue()
                Preconditions.checkNotNull(bytes, "Provided ByteString must not be null.")
                return Blob(bytes)
            }
            7 -> {
                val firestore = delegate as FirebaseFirestore
                val path = ResourcePaths.fromString(value.getReferenceValue())
                // A reference name must read projects/{project}/databases/{database}/... with more
                // than three segments. Segments 1 and 3 give the reference's database, so
                // "projects/p/databases/d/documents/c/x" yields project p and database d.
                Assert.hardAssert(path.segments.size > 3 && path.getSegment(0) == "projects" && path.getSegment(2) == "databases",
                    "Tried to parse an invalid resource name: %s", path)
                val projectId = path.getSegment(1)
                val databaseName = path.getSegment(3)
                val refDatabase = DatabaseId(projectId, databaseName)
                val key = DocumentKey.fromName(value.getReferenceValue())
                val database = firestore.databaseId
                // A reference into another database is only logged; the returned reference still
                // points into this Firestore instance's database.
                if (refDatabase != database) {
                    Logger.log(2, "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.path, projectId, databaseName, database.projectId, database.databaseId)
                }
                return DocumentReference(key, firestore)
            }
            8 -> return GeoPoint(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude())
            9 -> {
                val arrayValue = value.getArrayValue()
                val list = ArrayList<Any?>(arrayValue.getValuesCount())
                for (element in arrayValue.getValuesList()) {
                    list.add(convertValue(element))
                }
                return list
            }
            10 -> {
                // A vector is stored as a map whose "value" field holds an array. Each element is
                // read with getDoubleValue into a DoubleArray of the same length.
                val list = value.getMapValue().getFieldsMap()["value"]!!.getArrayValue().getValuesList()
                val doubles = DoubleArray(list.size)
                for (index in 0 until list.size) {
                    doubles[index] = list[index].getDoubleValue()
                }
                return VectorValue(doubles)
            }
            11 -> return convertObject(value.getMapValue().getFieldsMap())
            else -> {
                // The throw after Assert.fail makes sure an unknown type never reaches the null
                // return.
                Assert.fail("Unknown value type: " + CaseNames.nameOf(value.getValueTypeCase()))
                throw NullPointerException()
            }
        }
        return null
    }

    /**
     * The node provider role exposes no virtual views: it creates no node, finds no focus and
     * performs no action.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Kind 9: the handle is checked before it becomes the delegate.
     */
    constructor(handle: ApiHandle) : this(9, null) {
        Checks.checkNotNull(handle)
        delegate = handle
    }

    /**
     * Kind 19: the delegate is the camera's CONTROL_ZOOM_RATIO_RANGE, or null when the
     * characteristics report none.
     */
    constructor(characteristics: CharacteristicsCompat) : this(19, null) {
        delegate = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
    }

    constructor(info: ContentInfo) : this(0, null) {
        delegate = info
    }

    // Branches of constructor(kind: Int) for the roles above (the constructor keeps kinds 6 and 11):
    fun kindBranches(kind: Int) {
        // Kind 18 opens the Facebook access-token preferences in private mode (0). Every other
        // kind gets an accessibility provider: the API 26 one from SDK 26 up, and the API 16 one
        // below.
        when (kind) {
            18 -> {
                val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                delegate = sharedPreferences
            }
            else -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = ProviderApi26(this)
                } else {
                    delegate = ProviderApi16(this)
                }
            }
        }
    }
}
