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

// Shared implementation of several roles; [kind] selects the role and [delegate] holds its state.
open class MultiRoleHolder : ContentInfoAccess, Function, InstanceFactory, SuccessListener, MenuCallback,
    OptInNotificationRemoteConfigHelper, CacheKeyUpdater, DismissCallback, ApiStateHandler, ZoomHandler,
    AppsFlyerConversionListener {
    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    override fun onCaptureResult(result: TotalCaptureResult?) {}

    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                // A null Iterable from the mapper is rejected with a message rather than failing
                // later in the source.
                val mapped = (delegate as Function).apply(input)
                NullChecks.requireNonNull(mapped, "The mapper returned a null Iterable")
                val iterable = mapped as Iterable<*>
                return IterableSource(iterable, 2)
            }
            else -> {
                // The combiner gets a single-element array holding just the input, and a null
                // result is rejected.
                val combined = (delegate as CombineOperator).combiner.apply(arrayOf<Any?>(input))
                NullChecks.requireNonNull(combined, "The combiner returned a null value")
                return combined
            }
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, allClosing: Boolean) {
        (delegate as AppCompatDelegateImpl).checkCloseActionMenu(menu)
    }

    override fun onDismiss() {
        val listener = delegate as DisplayListener
        val display = listener.display
        // Callbacks are notified only while a message is shown. inAppMessage and callbacks are
        // cleared below, so a second dismiss does not notify again.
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

    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
        // A null value returns early, leaving the digest untouched, so not even the key bytes are
        // added.
        val number = value as Int? ?: return
        digest.update(bytes)
        // The 4-byte buffer is shared by every call. The lock keeps the position reset and the
        // write together. Rewinding to 0 lets putInt fill all four bytes, big-endian, so 1 adds 00
        // 00 00 01.
        synchronized(delegate as ByteBuffer) {
            ((delegate as ByteBuffer) as Buffer).position(0)
            digest.update((delegate as ByteBuffer).putInt(number).array())
        }
    }

    override fun onSuccess(result: Any?) {
        result as TaskResult?
        (delegate as ClientHolder).client.notifyDone()
    }

    override fun addRequestOption(builder: RequestOptionsBuilder) {
        // Always requests a fixed zoom ratio of 1.0.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
    }

    override fun getMinZoom(): Float {
        // Throws when the camera reported no zoom ratio range, because the kind-19 constructor may
        // store null.
        return (delegate as Range<*>).lower as Float
    }

    override fun getOptInNotificationModel(): OptInNotificationModel {
        val manager = delegate as FirebaseRemoteConfigManager
        // The remote config string under OPT_IN_NOTIFICATION is parsed with the manager's Gson
        // instance.
        return Helpers.fromJson(manager.gson, OptInNotificationModel::class.java,
            FirebaseRemoteConfigManager.getStringValue(manager, "OPT_IN_NOTIFICATION"), "fromJson(...)") as OptInNotificationModel
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun onIdle(idle: IdleState) {
        (delegate as CustomerDetailApiCallback).onApiCallSuccess(idle.data)
    }

    override fun onError(error: ErrorState) {
        (delegate as CustomerDetailApiCallback).onApiCallError(error)
    }

    override fun onLoading(loading: LoadingState) {
        (delegate as CustomerDetailApiCallback).onInitApiCall()
    }

    override fun resetZoom() {}

    override fun create(container: DependencyContainer?): Any? {
        return delegate
    }

    override fun getClip(): ClipData {
        return (delegate as ContentInfo).clip
    }

    override fun getMaxZoom(): Float {
        return (delegate as Range<*>).upper as Float
    }

    override fun onAppOpenAttribution(map: Map<String, String>?) {}

    override fun onAttributionFailure(errorMessage: String?) {
        val message = Outlines.concat("AppsFlyer onAttributionFailure: ", errorMessage)
        Timber.e(args)
    }

    override fun onConversionDataFail(errorMessage: String?) {
        val message = Outlines.concat("AppsFlyer onConversionDataFail: ", errorMessage)
        Timber.e(args)
    }

    override fun onConversionDataSuccess(map: Map<String, Any>?) {
        // The first non-null key wins, in the order deep_link_sub1, af_sub1, deep_link_value. A
        // null map yields null.
        val referral = map?.get("deep_link_sub1") ?: map?.get("af_sub1") ?: map?.get("deep_link_value")
        val referralId = referral?.toString()
        // An empty id is not saved. An empty deep_link_sub1 still stops the fallback to the other
        // keys.
        if (referralId != null && referralId.length != 0) {
            (delegate as SolveliaApplication).appDataRepository.saveReferralId(referralId)
        }
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (delegate as AppCompatDelegateImpl).mWindow.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        // Reports the submenu as handled even when the window has no callback.
        return true
    }

    // Int array map; Int.MIN_VALUE marks an unused slot.
    fun get(index: Int): Int {
        val values = delegate as IntArray
        // An index past the end throws NullPointerException through !!. A slot never written
        // returns Int.MIN_VALUE.
        return (if (index >= values.size) null else values[index])!!
    }

    fun put(index: Int, value: Int) {
        // Int.MIN_VALUE is the unused-slot marker, so storing it would read back as empty.
        if (value == Int.MIN_VALUE) {
            throw IllegalArgumentException("This implementation can not store -2147483648")
        }
        val values = delegate as IntArray
        if (values.size <= index) {
            // Grows past the index by 128. For example, size 128 with index 200 gives size 328,
            // and slots 128..327 are marked unused.
            val newSize = index + 128
            val grown = IntArray(newSize)
            System.arraycopy(values, 0, grown, 0, values.size)
            Arrays.fill(grown, (delegate as IntArray).size, newSize, Int.MIN_VALUE)
            delegate = grown
        }
        val current = delegate as IntArray
        val previous = current[index]
        current[index] = value
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    override fun toString(): String {
        when (kind) {
            0 -> return "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    fun convertObject(map: Map<String, ProtoValue>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for (entry in map.entries) {
            result[entry.key] = convertValue(entry.value)
        }
        return result
    }

    // Converts a Firestore proto value into its public API representation.
    fun convertValue(value: ProtoValue): Any? {
        // The type order picks the branch. Order 0, a server timestamp with no usable value, and a
        // behavior other than 1 or 2 all return null.
        val typeOrder = Values.typeOrder(value)
        when (typeOrder) {
            0 -> {}
            1 -> return value.getBooleanValue()
            2 -> {
                // Integer-typed numbers stay integers, and all other numbers are returned as
                // doubles.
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
                val behavior = Outlines.ordinalOf(BooleanStringAppender.behavior)
                // Behavior 1 uses the local write time. Behavior 2 falls back to the converted
                // previous value when one exists.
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
                // The name must have the form projects/{project}/databases/{database}/... with
                // more than three segments.
                Assert.hardAssert(path.segments.size > 3 && path.getSegment(0) == "projects" && path.getSegment(2) == "databases",
                    "Tried to parse an invalid resource name: %s", path)
                val projectId = path.getSegment(1)
                val databaseName = path.getSegment(3)
                val refDatabase = DatabaseId(projectId, databaseName)
                val key = DocumentKey.fromName(value.getReferenceValue())
                val database = firestore.databaseId
                // A reference into another database is only logged, and it resolves against the
                // current database.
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
                // A vector is stored as a map whose "value" field holds the array of doubles. A
                // missing field throws NullPointerException.
                val list = value.getMapValue().getFieldsMap()["value"]!!.getArrayValue().getValuesList()
                val doubles = DoubleArray(list.size)
                for (index in 0 until list.size) {
                    doubles[index] = list[index].getDoubleValue()
                }
                return VectorValue(doubles)
            }
            11 -> return convertObject(value.getMapValue().getFieldsMap())
            else -> {
                Assert.fail("Unknown value type: " + CaseNames.nameOf(value.getValueTypeCase()))
                // The throw ensures no value is returned should fail not throw.
                throw NullPointerException()
            }
        }
        return null
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    constructor(handle: ApiHandle) {
        kind = 9
        Checks.checkNotNull(handle)
        delegate = handle
    }

    constructor(firebaseRemoteConfigManager: FirebaseRemoteConfigManager) {
        kind = 8
        delegate = firebaseRemoteConfigManager
    }

    constructor(characteristics: CharacteristicsCompat) {
        kind = 19
        delegate = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Four bytes hold exactly one Int for update.
            6 -> delegate = ByteBuffer.allocate(4)
            11 -> {
                val slots = IntArray(128)
                delegate = slots
                // The array is filled after being assigned, so delegate sees every slot marked
                // unused.
                Arrays.fill(slots, Int.MIN_VALUE)
            }
            18 -> {
                val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                delegate = sharedPreferences
            }
            else -> {
                // The accessibility provider implementation is chosen by the device API level,
                // with 26 as the threshold.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = ProviderApi26(this)
                } else {
                    delegate = ProviderApi16(this)
                }
            }
        }
    }

    constructor(customerDetailApiCallback: CustomerDetailApiCallback) {
        kind = 16
        delegate = customerDetailApiCallback
    }

    constructor(info: ContentInfo) {
        kind = 0
        delegate = info
    }
}
