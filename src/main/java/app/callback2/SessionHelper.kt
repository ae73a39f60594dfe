package app.callback2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import androidx.work.v_2
import camera.CameraSetupException
import com.solvelia.evdabex.model.NextDeliveryWindowItem
import com.solvelia.model.ErrorModel
import counting.EventCounter
import app.handlers.ApiCallback
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import app.handlers.CustomerInitialState
import app.handlers.CustomerViewModel
import app.handlers.StateListener
import device.SourceLoader
import app.address.util.DateFormatter2
import history.HistoryProvider
import app.injection.MultiPurposeHolder
import listeners.Listener
import app.slots.SlotUtils
import maps.MapController
import markers.MarkerNodeFinder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import persist.PersistStore
import reporting.Reporter
import app.evdabex.ResultCallback
import rules.BatchRule
import ui.sellerconfig.SellerConfigPopupFragment
import session.CameraProvider
import slots.SlotRequest
import state.SessionManager
import storage.AppContext
import app.support2.TaggedHolder
import targets.Target
import threads.ExecutorHolder
import tracking.DelegatingFactory
import app.ui5.AdobeLogger
import app.ui5.ImageLoader2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Each constructor stores a different pair of objects in primary and secondary and tags them with
 * kind. Every method casts those fields to the types its constructor stored, so calling a method
 * on an instance of another kind throws ClassCastException.
 */
class SessionHelper : Callback, v_2, Reporter, Listener, ResultCallback,
    HistoryProvider, StateListener {
    /**
     * Kind 2 starts with three string slots. A saved JSON array overwrites them from index 0 in
     * order, and any slots it does not reach keep their initial value.
     */
    constructor(prefs: SharedPreferences) : this(
        2,
        primaryValue = prefs,
        secondaryValue = Array(3) { "" })
    {
        // If the key is missing, the slots keep their defaults.
        val loadedString = prefs.getString("last_session_id", null)
        if (loadedString != null) {
            try {
                val jsonArray = JSONArray(loadedString)
                for (i in 0 until jsonArray.length()) {
                    (secondary as Array<String?>)[i] = jsonArray.getString(i)
                }
            } catch (e: Exception) {
                // Parse errors are printed and then swallowed, including an index error from an
                // array longer than three. Slots written before the failure keep their new values.
                e.printStackTrace()
                e.message
            }
        }
    }


    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    companion object {

        @JvmField
        var instance: SessionHelper? = null

        @JvmField
        var singleton: SessionHelper? = null

        /**
         * The shared kind 6 instance is created on the first call and reused after that.
         */
        @JvmStatic
        fun obtainSingleton(): SessionHelper {
            if (singleton == null) {
                singleton = SessionHelper(6)
            }
            return singleton!!
        }

    }

    constructor(k: Int, primaryValue: Any?, secondaryValue: Any?, flag: Boolean) {
        kind = k
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Note the parameter order: secondary comes before primary. Callers use named arguments, so
     * the values land in the right fields.
     */
    constructor(k: Int, secondaryValue: Any?, primaryValue: Any?) {
        kind = k
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Runs after both fields are set to null, then installs the defaults for kind k.
     */
    constructor(k: Int) : this(k, null, null) {
        when (k) {
            6 -> {
                primary = ConcurrentLinkedQueue<Any>()
            }

            21 -> {
                primary = Rect()
                secondary = Rect()
            }

            else -> {
                // Template and extras map used by logByLevel and reportError.
                primary = "[ #event# ]"
                secondary = HashMap<String, String>()
            }
        }
    }

    /**
     * Reuses source when it is already a CameraProvider, and creates one otherwise. Each id gets
     * its own SourceLoader, and all of them share a single PersistStore. Ids arrive deduplicated
     * and in insertion order.
     */
    @Throws(CameraSetupException::class)
    constructor(context: Context, source: Any?, ids: LinkedHashSet<String>) : this(
        18,
        primaryValue = PersistStore(4),
        secondaryValue = HashMap<String, Any>()
    ) {
        val provLoader = if (source is CameraProvider) source else CameraProvider.create(
            context,
            ExecutorHolder.getHandler()
        )
        context::class.java // getClass trigger

        for (id in ids) {
            val loader = SourceLoader(
                context,
                id,
                provLoader,
                primary as          PersistStore
            )
            (secondary as HashMap<String, Any>)[id] = loader


        }
    }

    /**
     * writeMetadataFile writes to metadata.json inside the given directory.
     */
    constructor(file: File, holder: MultiPurposeHolder) : this(
        1,
        primaryValue = holder,
        secondaryValue = File(file, "metadata.json")
    )

    constructor(target: Target) : this(10, secondaryValue = target, primaryValue = null)

    constructor(mapView: MapController, markerNodeFinder: MarkerNodeFinder) : this(
        15,
        secondaryValue = markerNodeFinder,
        primaryValue = mapView
    )

    constructor(viewModel: CustomerViewModel, customerDetailApiCallback: ApiCallback<Any?, Any?>) : this(
        14,
        secondaryValue = viewModel,
        primaryValue = customerDetailApiCallback
    )

    /**
     * Types 2 and 3 are always logged. Type 4 is logged only when GestureConfig.logLevel is 2 or
     * 4, and type 1 only when it is 3 or 4. Any other type is ignored.
     */
    fun logByLevel(logType: Int) {
        if (logType == 2) {
            ImageLoader2.logError(primary as String, secondary as HashMap<String, String>)
        } else if (logType == 4) {
            if (GestureConfig.logLevel == 2 || GestureConfig.logLevel == 4) {
                ImageLoader2.logWithLevel("W", primary as String, secondary as HashMap<String, String>)
            }
        } else if (logType == 1) {
            if (GestureConfig.logLevel == 3 || GestureConfig.logLevel == 4) {
                ImageLoader2.logWithLevel("I", primary as String, secondary as HashMap<String, String>)
            }
        } else if (logType == 3) {
            ImageLoader2.logDebug(primary as String, secondary as HashMap<String, String>)
        }
    }


    /**
     * Replaces every occurrence, so "[ #event# ]" with "EXCEPTION" becomes "[ EXCEPTION ]". Once
     * the placeholder is gone, later calls change nothing.
     */
    fun replaceEventPlaceholder(placeholder: String) {
        primary = (primary as String).replace("#event#", placeholder)
    }

    /**
     * Creates the map on first use. A repeated key overwrites the earlier value.
     */
    fun putExtra(key: String, value: String) {
        if (secondary == null) secondary = HashMap<String, String>()
        (secondary as HashMap<String, String>)[key] = value
    }


    /**
     * FileOutputStream truncates any existing metadata file before the write.
     */
    @Throws(IOException::class, JSONException::class)
    fun writeMetadataFile() {
        val jsonObject = JSONObject()
        val auth = primary as MultiPurposeHolder
        jsonObject.put("decryptKey", auth.rsaEncryptKey())
        jsonObject.put("decryptiv", auth.rsaEncryptIv())

        val fos = FileOutputStream(secondary as File)
        fos.write(jsonObject.toString().toByteArray())
        fos.close()
    }

    /**
     * The wrapped provider is always queried with null, and userId only reaches collectLocations.
     * A negative slotIndex returns the history unchanged. Otherwise slot entries are placed before
     * the history entries.
     */
    override fun loadHistory(userId: Int?): List<Any?> {
        val history = (primary as HistoryProvider).loadHistory(null)
        val request = secondary as SlotRequest
        val slotCount = request.slotIndex
        if (slotCount < 0) {
            return history
        }
        val limit = request.limit
        val stockEntries = SlotUtils.collectLocations(request, userId, slotCount, request.slotCount(slotCount, limit))
        return stockEntries + history
    }

    /**
     * Fills the event name into the template and records msg under site_of_error, replacing any
     * earlier site.
     */
    fun reportError(msg: String) {
        val event = "EXCEPTION"
        replaceEventPlaceholder(event)
        putExtra("site_of_error", msg)
    }

    /**
     * The API callback is notified before the view model handles the idle state.
     */
    override fun onIdle(idle: CustomerIdleState) {
        (primary as ApiCallback<Any?, Any?>).onApiCallSuccess(idle.data)
        CustomerViewModel.handleIdleState(secondary as CustomerViewModel, idle)
    }

    override fun onError(error: CustomerErrorState) {
        (primary as ApiCallback<Any?, Any?>).onApiCallError(error)
    }

    override fun onLoading(loading: CustomerInitialState) {
        (primary as ApiCallback<Any?, Any?>).onInitApiCall()
    }

    /**
     * The loading flag is cleared first, whatever the result. Only the first delivery window is
     * shown, and a null or empty list shows the no-address message.
     */
    override fun onSuccess(result: Any) {
        val pair = result as List<NextDeliveryWindowItem>?

        val popup = primary as SellerConfigPopupFragment?
        popup!!
            .getConfigSelectionPopupViewModel()
            .isLoading()
            .set(false)

        if (pair != null && pair.isNotEmpty()) {
            val entry = pair[0]
            val formatter = secondary as DateFormatter2
            val slot = formatter.formatTimeRange(
                entry.nextWindow.startDateTime,
                entry.nextWindow.endDateTime,
                true
            )
            val header = popup.getString(2132085920) + " " + slot
            val details = popup.buildDeliverSlotDetails(header, slot)
            popup.getConfigSelectionPopupViewModel().deliverySlot.set(details)
        } else {
            popup.showNoAddressMessage()
        }
    }

    override fun onFailure(errorMsg: String, exception: ErrorModel?) {
        val popup = primary as SellerConfigPopupFragment?
        popup!!
            .getConfigSelectionPopupViewModel()
            .isLoading()
            .set(false)
        popup.showNoAddressMessage()
    }

    /**
     * "" + e.message turns a null message into the text "null" rather than failing.
     */
    override fun onFailure(call: Call, e: IOException) {
        val log = LogFactory.forTag("OkHttp")
        val errorMsg = e.message
        log::class.java // sanity access

        val factory = DelegatingFactory(26)
        factory.setName("verifyAndUpload")
        factory.init()
        factory.put("reason", "" + e.message)
        factory.log(2)
    }

    /**
     * Steps run in a fixed order. First the body is parsed, then the session directory is checked
     * for a .usid marker, and a cancelling resultCode is handled before the HTTP status check.
     * This means a cancelling code clears the session directory even when the status is not 200.
     */
    override fun onResponse(call: Call, response: Response) {
        val holder = secondary as SessionStore

        val fileManager = primary as FileUploader
        var json: JSONObject? = null

        try {
            if (response.body() != null) {
                val bodyString = response.body()!!.string()
                json = JSONObject(bodyString)
            }
        } catch (e: Exception) {
            // Only JSON and IO errors are logged here. Any other exception propagates, and a
            // failed read leaves json null.
            if (e !is JSONException && e !is IOException) throw e
            val f = DelegatingFactory(26)
            f.setName("verifyAndUpload")
            f.init()
            f.put("site_of_error", "try { }")
            f.put("reason", e.message)
            f.log(2)
        }

        val parent = fileManager.sessionFile.parentFile
        var hasUsid = false
        if (parent != null) {
            val files = parent.listFiles()
            if (files != null) {
                for (f in files) {
                    if (f.name.endsWith(".usid")) {
                        hasUsid = true
                        break
                    }
                }
            }
        }

        // A missing or non-integer resultCode counts as 1 and does not cancel. Code 6 cancels only
        // when no .usid file exists yet.
        val shouldCancel = if (json != null) {
            val resultCode = try {
                json.getInt("resultCode")
            } catch (e: JSONException) {
                1
            }

            when (resultCode) {
                2, 3, 13, 15 -> true
                6 -> !hasUsid
                7, 8, 9, 10, 11 -> true
                else -> false
            }
        } else {
            false
        }

        if (shouldCancel) {
            SessionManager.getInstance().active = false
            val f = DelegatingFactory(26)
            f.setName("verifyAndUpload")
            f.init()
            f.put("site_of_error", "shouldCancelSessionWithoutSendingCancellation")
            f.put("reason", json.toString())
            f.log(2)
            AppContext.clearDirectory(fileManager.sessionFile)
            return
        }

        // Reached when the body was absent or unparseable, or when the status is not 200. The
        // session is deactivated without clearing files.
        if (json == null || response.code() != 200) {
            SessionManager.getInstance().active = false
            val f = DelegatingFactory(26)
            f.setName("verifyAndUpload")
            f.init()
            f.put("site_of_error", "200 != response.code()")
            f.put(
                "reason", "Expected status code { " + 200 + " } but received was { " +
                        response.code() + " }"
            )
            f.log(2)
            return
        }

        try {
            // A missing status field counts as true.
            if (json.optBoolean("status", true)) {
                val data = json.getJSONObject("data")
                val sessionId = data.getString("sessionId")

                val sessionsDir = fileManager.sessionFile
                if (!sessionsDir.exists()) sessionsDir.mkdirs()

                val newFile = File(sessionsDir, "$sessionId.usid")
                val filter = UploadFileFilter(2)
                val logKey = LogFactory.forTag("file72")
                val absPath = newFile.absolutePath
                logKey::class.java // sanity
                val sealed = sessionsDir.listFiles(filter)

                // The marker is created only when the filter matches no files. A null listing,
                // which means the directory could not be read, also skips creation.
                if (sealed != null && sealed.size == 0) {
                    try {
                        newFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val holderContext = holder.context
                val prefs = holderContext?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                val stateName = holder.state.toString()
                // Skipped when the holder has no context. Otherwise the sessionId key maps to the
                // holder's state name.
                prefs?.edit()?.putString(sessionId, stateName)?.apply()

                val marker = LogFactory.forTag("o1")
                val idKey = json.getJSONObject("data").getString("sessionId")
                marker::class.java // sanity
                // The s3 config must be set before startUpload reads the file manager.
                fileManager.s3Config = json.getJSONObject("data").getJSONObject("s3")
                fileManager.startUpload(false)
            }
        } catch (ex: JSONException) {
            val f = DelegatingFactory(26)
            f.setName("verifyAndUpload")
            f.init()
            f.put("site_of_error", "try { }")
            f.put("reason", ex.message.toString())
            f.log(2)
        }
    }

    // SharedPreferences helpers

    fun removePreference(prefName: String) {
        // Every preference write commits synchronously on its own call.
        val editor = secondary as SharedPreferences.Editor
        editor.remove(prefName)
        commitPreferences()
    }

    fun commitPreferences() {
        // A failed commit is only logged. The caller is not told.
        val committed = (secondary as SharedPreferences.Editor).commit()
        if (!committed) {
            AdobeLogger.log(
                "Services", "E0",
                "Android SharedPreference unable to commit the persisted data"
            )
        }
    }

    /**
     * Returns null when the key is absent or the stored text is not a JSON object. Values that
     * cannot be read as strings are logged and skipped, so {"a":"1"} yields a map with a=1.
     */
    fun readMapPreference(prefName: String): HashMap<String, String>? {
        val prefs = primary as SharedPreferences
        val serializedMap = prefs.getString(prefName, null)
        val result = HashMap<String, String>()
        if (serializedMap == null) {
            return null
        }

        try {
            val jsonObject = JSONObject(serializedMap)
            val iterator: Iterator<String> = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next() as String
                try {
                    val value = jsonObject.getString(key)
                    result[key] = value
                } catch (e: JSONException) {
                    AdobeLogger.log(
                        "Services",
                        "E0",
                        "Unable to convert jsonObject key " + key + " into map, " + e.localizedMessage
                    )
                }
            }
            return result
        } catch (e: Exception) {
            AdobeLogger.log(
                "Services",
                "E0", "Failed to convert [" + serializedMap + "] to String Map, "
                        + e.localizedMessage
            )
        }
        return null
    }

    fun putBooleanPreference(prefName: String, value: Boolean) {
        (secondary as SharedPreferences.Editor).putBoolean(prefName, value)
        commitPreferences()
    }

    fun putLongPreference(value: Long, prefName: String) {
        (secondary as SharedPreferences.Editor).putLong(prefName, value)
        commitPreferences()
    }

    /**
     * JSONObject rejects a null key with NullPointerException, in which case nothing is written.
     */
    fun putMapPreference(prefName: String, mapValue: HashMap<String, String>) {
        try {
            val jsonObject = JSONObject(mapValue as MutableMap<String, String>)
            (secondary as SharedPreferences.Editor).putString(prefName, jsonObject.toString())
            commitPreferences()
        } catch (e: NullPointerException) {
            AdobeLogger.log("Services", "E0", "Map contains null key.")
        }
    }

    fun putStringPreference(prefName: String, value: String) {
        (secondary as SharedPreferences.Editor).putString(prefName, value)
        commitPreferences()
    }

    // WorkSpec DAO-ish helpers

    /**
     * Any exception while counting yields 0. Rule type 0 needs a list at statement[0]. Other types
     * also need a string at statement[1].
     */
    override fun runBatch(args: TaggedHolder): Any {
        val ruleType = (primary as BatchRule).ruleType
        val callback = (primary as BatchRule).owner
        val statement = (secondary as Array<Any?>)
        return when (ruleType) {
            0 -> {
                try {
                    EventCounter.countEvents(statement[0] as List<*>, callback.threshold)
                } catch (e: Exception) {
                    0
                }
            }

            else -> {
                try {
                    EventCounter.countMatching(
                        statement[0] as List<*>,
                        statement[1] as String,
                        callback.threshold
                    )
                } catch (e: Exception) {
                    0
                }
            }
        }
    }

    /**
     * Kind 2 lists its slots, so slots a, b, c print as "SManager{ index:0 => a ; index:1 => b ;
     * index:2 => c ;  }".
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val entries = secondary as Array<String?>
                val contents = StringBuilder()
                for (i in entries.indices) {
                    contents.append("index:").append(i).append(" => ").append(entries[i]).append(" ; ")
                }
                "SManager{ " + contents.toString() + " }"
            }
            else -> super.toString()
        }
    }

}
