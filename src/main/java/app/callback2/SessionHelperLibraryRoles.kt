/*
 * Gathers unrelated helpers that share two untyped slots, primary and secondary, whose contents
 * depend on the kind each constructor sets. Most methods cast those slots back to whatever their
 * constructor stored, so a method must only be called on an instance built for it. The camera
 * members check a session request, collect its surfaces and open a reprocessable, high-speed or
 * regular capture session on the stored CameraDevice. The work members post states to LiveData and
 * a future, and query or insert rows through the stored Room database. Other members read and
 * write preferences, build log entries, merge slot history, and handle an upload verification
 * reply that either cancels the session or starts the upload.
 */
package app.callback2

import emoji.SpanFilter
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.StreamConfigurationMap
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Size
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.s_2
import androidx.work.u_2
import async.StateHolder
import camera.PreviewSurface
import camera.capture.CaptureConfigBuilder
import capture.CaptureSetup
import capture.DeferredSurface
import app.callbacks.SortComparator
import compat.OutputConfig
import compat.SessionRequest
import device.OptionsBuilder
import emoji.CharEntry
import emoji.GlyphSpan
import emoji.SpannableWrapper
import futures.CompleterRunnable
import futures.FutureFactory
import app.injection.EntityInsertAdapter
import records.WorkRecord
import release.SurfaceTextureHolder
import session.CameraSessionWrapper
import session.CharacteristicsSource
import session.SessionExecutor
import support.CursorUtil
import support.WorkState
import text.GlyphSpanFactory
import util.ActivityComponentBuilder
import util.CameraLogger
import java.util.Collections
import java.util.HashSet
import android.content.Context
import android.content.SharedPreferences
import camera.CameraSetupException
import counting.EventCounter
import device.SourceLoader
import app.injection.MultiPurposeHolder
import app.slots.SlotUtils
import maps.MapController
import markers.MarkerNodeFinder
import okhttp3.Call
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import persist.PersistStore
import rules.BatchRule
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

/**
 * Members of SessionHelper moved out of the holder: library internals that the shrinker merged into
 * it: the CameraX capture-session setup (session config checks, output surfaces, the characteristics
 * and camera-device constructors, kinds 19 and 20), the emoji2 span filter (SpanFilter), and
 * WorkManager's operation state and work database helpers (kind 4, the WorkDatabase constructor,
 * preferences and work-tag queries). The libraries do this work; only their own code reached these
 * members.
 */
internal object SessionHelperLibraryRoles {
        /**
         * Surfaces keep the order of the output configs, one per config. An empty list gives an
         * empty result.
         */
        @JvmStatic
        fun extractSurfaces(configs: List<OutputConfig>): ArrayList<Surface> {
            val surfaces: MutableList<Surface> = ArrayList(configs.size)
            for (cfg in configs) {
                surfaces.add(cfg.surfaceConfig.getSurface())
            }
            return surfaces as ArrayList<Surface>
        }

        /**
         * Reading the state callback's class fails at once if the callback is null. Missing output
         * configs or a missing executor throw IllegalArgumentException. Each output's surface
         * config is prepared here, before createSession collects the surfaces.
         */
        @JvmStatic
        fun validateSessionConfig(device: CameraDevice, request: SessionRequest) {
            device::class.java // getClass trigger
            val cfg = request.config
            val stateCb = cfg.getStateCallback()
            stateCb::class.java

            val outputs = cfg.getOutputConfigs()
            if (outputs == null) {
                throw IllegalArgumentException("Invalid output configurations")
            }
            val exec = cfg.getExecutor()
            if (exec == null) {
                throw IllegalArgumentException("Invalid executor")
            }
            device.id
            for (o in outputs) {
                val sc = o.surfaceConfig
                sc.prepare()
            }
        }
            /**
             * Kind 4 pairs a LiveData for observers with a StateHolder future and posts its first
             * state immediately.
             */
            4 -> {
                primary = MutableLiveData<Any?>()
                secondary = StateHolder()
                postState(v_2.o3)
            }

    /**
     * Kind 17 builds its insert adapter with 15 and every other kind with 10. In both cases
     * primary holds the database, which the query and insert helpers cast back.
     */
    constructor(db: WorkDatabase_Impl, k: Int) {
        kind = k
        when (k) {
            17 -> {
                primary = db
                secondary = EntityInsertAdapter(db, 15, false)
            }

            else -> {
                primary = db
                secondary = EntityInsertAdapter(db, 10, false)
            }
        }
    }

    /**
     * Builds a repeating metering session on an off-screen texture. The texture is sized to the
     * smallest PRIVATE-format output size, chosen with SortComparator(26). If there is no stream
     * configuration map or no size list, it logs a warning and falls back to 0 by 0.
     */
    constructor(caps: CharacteristicsSource) : this(19, primaryValue = null, secondaryValue = null) {
        val dummyCallback = OptionsBuilder()
        val surfaceTexture = SurfaceTexture(0)

        val map = caps.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                as StreamConfigurationMap?
        val finalSize: Size = if (map == null) {
            CameraLogger.warn(
                "MeteringRepeating",
                "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.", null
            )
            Size(
                0,
                0
            )
        } else {
            val outputSizes = map.getOutputSizes(34) // 34 == ImageFormat.PRIVATE
            if (outputSizes == null) {
                CameraLogger.warn("MeteringRepeating", "Can not get output size list.", null)
                Size(
                    0,
                    0
                )
            } else {
                Collections.min(
                    outputSizes.toList(), SortComparator(26)
                )
            }
        }
        CameraLogger.debug("MeteringRepeating", "MerteringSession SurfaceTexture size: $finalSize", null)
        surfaceTexture.setDefaultBufferSize(
            finalSize.width,
            finalSize.height
        )
        val surface = Surface(surfaceTexture)

        // The capture config uses template type 1. The preview surface is added both to the
        // repeating surfaces and to the config's unique surfaces, and build then stores the
        // finished config in secondary.
        val setup = CaptureSetup.create(dummyCallback)
        val cfg = setup.captureConfig as CaptureConfigBuilder?
        cfg!!.templateType = 1

        primary = PreviewSurface(surface)
        val future = FutureFactory.create((primary as DeferredSurface).terminationFuture)
        // releases the surface and its texture once the surface has terminated
        val cleanup = SurfaceTextureHolder(
            surface,
            surfaceTexture
        )

        // The listener runs on the executor from ActivityComponentBuilder, so the cleanup happens
        // there and not on the thread that built the session.
        val exec = ActivityComponentBuilder.executor()
        val runnable = CompleterRunnable(0, future, cleanup)
        future.addListener(runnable, exec)
        val surface2 = primary as PreviewSurface
        (setup.repeatingSurfaces as HashSet<Any>).add(surface2)
        (cfg.uniqueSurfaces as HashSet<Any>).add(surface2)

        secondary = setup.build()
    }

    /**
     * Kind 20 keeps the camera device in primary and the executor in secondary, which are the two
     * slots createSession reads.
     */
    constructor(device: CameraDevice, executor: SessionExecutor) : this(
        20,
        secondaryValue = executor,
        primaryValue = device
    )

    /**
     * An entry whose cacheFlags has bit 4 set is skipped but still returns true. The wrapper is
     * created on the first span: text that is already Spannable is wrapped as it is, and any other
     * text is first copied into a SpannableString.
     */
    override fun applySpan(rl: CharSequence, start: Int, end: Int, span: CharEntry): Boolean {
        if (span.cacheFlags and 4 > 0) {
            return true
        }

        if (primary == null) {
            val s = if (rl is Spannable) rl else SpannableString(rl)
            primary = SpannableWrapper(s)
        }

        val spanInfo = secondary as GlyphSpanFactory
        val spanObj = GlyphSpan(span)

        (primary as SpannableWrapper).setSpan(spanObj, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Returns null until applySpan has wrapped some text.
     */
    override fun getSpannableText(): Any? {
        return primary as SpannableWrapper?
    }

    /**
     * Every state is posted to the LiveData. Only u_2 completes the future with success, and only
     * s_2 fails it with its a value; any other state leaves the future pending.
     */
    fun postState(state: WorkState) {
        val future = secondary as StateHolder?
        (primary as MutableLiveData<Any?>).postValue(state)
        if (state is u_2) {
            future!!.setSuccess(state)
            return
        }
        if (state is s_2) {
            future!!.setFailure(state.a)
        }
    }

    /**
     * Binds the key to the single placeholder and runs the query. It returns null when no row
     * matches or when the stored value is NULL. The cursor is closed and the query released in
     * finally, even when reading throws.
     */
    fun readLongPreference(prefName: String): Long? {
        val db: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
        val sql = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        sql.M(1, prefName)
        db.b()
        val cursor = CursorUtil.query(db, sql)
        return try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
        } finally {
            cursor.close()
            sql.e()
        }
    }

    fun getTagsForWorkSpec(id: String?): ArrayList<String> {
        val db: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
        val sql = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        // A null id is bound as SQL NULL. Because work_spec_id=NULL never matches in SQL, that
        // call returns an empty list.
        if (id == null) {
            sql.c0(1)
        } else {
            sql.M(1, id)
        }
        db.b()
        val cursor = CursorUtil.query(db, sql)
        return try {
            // The list is sized to the row count, and DISTINCT keeps each tag only once.
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
            result
        } finally {
            cursor.close()
            sql.e()
        }
    }

    fun insertWorkSpec(workSpec: WorkRecord) {
        val db: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
        // The insert sits between db.c() and the db.l() in finally. db.o() is reached only when
        // insert returns normally.
        db.b()
        db.c()
        try {
            (secondary as EntityInsertAdapter).insert(workSpec)
            db.o()
        } finally {
            db.l()
        }
    }

    /**
     * Validates the request first, then picks the session type. An input config gives a
     * reprocessable session, session type 1 gives a constrained high-speed session, and anything
     * else gives a regular one. All three use the wrapper built from the request's executor and
     * state callback, together with the stored SessionExecutor's handler.
     */
    @Throws(CameraAccessException::class)
    fun createSession(request: SessionRequest) {
        val device = primary as CameraDevice
        validateSessionConfig(device, request)
        val cfg = request.config
        val callback = CameraSessionWrapper(
            cfg.getExecutor(),
            cfg.getStateCallback()
        )
        val surfaces: List<Surface> = extractSurfaces(
            cfg.getOutputConfigs()
        )

        val sessExec = secondary as SessionExecutor?
        sessExec!!::class.java // sanity
        val handler = sessExec.handler

        val driver = cfg.getInputConfig()
        if (driver != null) {
            val inputSurface = driver.input.input
            device.createReprocessableCaptureSession(inputSurface, surfaces, callback, handler)
        } else if (cfg.getSessionType() == 1) {
            device.createConstrainedHighSpeedCaptureSession(surfaces, callback, handler)
        } else {
            device.createCaptureSession(surfaces, callback, handler)
        }
    }

    // Moved at stop 23: the session-replay SDK's session store, log template, metadata and upload
    // response (kinds 1, 2; okhttp Callback, Reporter), Adobe Mobile Services' preference store and rule
    // counter, the CameraX source constructor (18), maps-compose's marker pair (15), a history provider and
    // a Glide-like target (10); the holder implemented Callback, v_2, Reporter, Listener and
    // HistoryProvider for them.
    constructor(prefs: SharedPreferences) : this(
        2,
        primaryValue = prefs,
        secondaryValue = Array(3) { "" })
    {
        // Kind 2 keeps three session-id slots that start as empty strings, and a stored JSON array
        // fills them by position. An array longer than three fills the first three, then throws on
        // the fourth, and that error is caught just like bad JSON.
        val loadedString = prefs.getString("last_session_id", null)
        if (loadedString != null) {
            try {
                val jsonArray = JSONArray(loadedString)
                for (i in 0 until jsonArray.length()) {
                    (secondary as Array<String?>)[i] = jsonArray.getString(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        }
    }

    @Throws(CameraSetupException::class)
    constructor(context: Context, source: Any?, ids: LinkedHashSet<String>) : this(
        18,
        primaryValue = PersistStore(4),
        secondaryValue = HashMap<String, Any>()
    ) {
        // Kind 18 makes one SourceLoader per camera id, stored under that id in secondary. All
        // loaders share one provider and one PersistStore. A source that is already a
        // CameraProvider is reused; otherwise a provider is created on ExecutorHolder's handler.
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
     * Kind 1 writes its metadata to metadata.json inside the given folder.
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

    /**
     * Types 2 and 3 always log. Warnings (type 4) need GestureConfig.logLevel 2 or 4, and info
     * (type 1) needs 3 or 4, so level 4 lets both through. Any other type logs nothing.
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
     * Replaces every #event# in the stored template. A later call finds no placeholder left, so
     * only the first replacement has any effect.
     */
    fun replaceEventPlaceholder(placeholder: String) {
        primary = (primary as String).replace("#event#", placeholder)
    }

    /**
     * The extras map is created on first use, and a repeated key overwrites its earlier value.
     */
    fun putExtra(key: String, value: String) {
        if (secondary == null) secondary = HashMap<String, String>()
        (secondary as HashMap<String, String>)[key] = value
    }


    /**
     * Writes the holder's two values as decryptKey and decryptiv in one JSON object, replacing any
     * earlier file.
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
     * With a negative slotIndex, only the provider's history is returned. Otherwise the collected
     * locations come first, followed by the history.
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
     * Turns the template into an EXCEPTION entry and records where the error happened as
     * site_of_error.
     */
    fun reportError(msg: String) {
        val event = "EXCEPTION"
        replaceEventPlaceholder(event)
        putExtra("site_of_error", msg)
    }

    /**
     * A network failure is only logged under verifyAndUpload with the exception message; the
     * session state is not changed.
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

    override fun onResponse(call: Call, response: Response) {
        val holder = secondary as SessionStore

        val fileManager = primary as FileUploader
        var json: JSONObject? = null

        // Only JSON and IO errors while reading the body are logged; any other exception is
        // rethrown. json stays null when the body is missing or cannot be parsed.
        try {
            if (response.body() != null) {
                val bodyString = response.body()!!.string()
                json = JSONObject(bodyString)
            }
        } catch (e: Exception) {
            if (e !is JSONException && e !is IOException) throw e
            val f = DelegatingFactory(26)
            f.setName("verifyAndUpload")
            f.init()
            f.put("site_of_error", "try { }")
            f.put("reason", e.message)
            f.log(2)
        }

        // A file ending in .usid in the session file's parent folder marks a session id stored
        // earlier. It matters only for result code 6.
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

        // Result codes 2, 3, 7 to 11, 13 and 15 always cancel. Code 6 cancels only when no .usid
        // file exists. A missing resultCode counts as 1, which does not cancel. For example,
        // resultCode 6 with an existing abc.usid file goes on to the upload.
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

        // Cancelling turns the session off, logs the whole reply, and clears the session folder
        // before returning.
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

        // A missing body or any status other than 200 turns the session off without clearing any
        // files.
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
            // A missing status counts as true. An explicit false skips the upload without logging
            // anything.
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

                // The .usid marker is created only when the filter finds no matching files. A null
                // listing skips creating it.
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
                // The holder's state is saved under the session id, but only when the holder has a
                // context.
                prefs?.edit()?.putString(sessionId, stateName)?.apply()

                val marker = LogFactory.forTag("o1")
                val idKey = json.getJSONObject("data").getString("sessionId")
                marker::class.java // sanity
                // The s3 settings are handed to the uploader before startUpload(false) runs.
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
        // Every write helper commits at once through commitPreferences. A failed commit is only
        // logged and is not retried.
        val editor = secondary as SharedPreferences.Editor
        editor.remove(prefName)
        commitPreferences()
    }

    fun commitPreferences() {
        val committed = (secondary as SharedPreferences.Editor).commit()
        if (!committed) {
            AdobeLogger.log(
                "Services", "E0",
                "Android SharedPreference unable to commit the persisted data"
            )
        }
    }

    /**
     * Returns null when the key is missing or the stored text is not a JSON object. A key whose
     * value cannot be read as a string is logged and left out, and the remaining entries are still
     * returned.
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

    fun putMapPreference(prefName: String, mapValue: HashMap<String, String>) {
        try {
            // The map is stored as one JSON object string. A null key throws NullPointerException,
            // which is logged, and nothing is stored.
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

    override fun runBatch(args: TaggedHolder): Any {
        // Rule type 0 counts the events in the first slot against the owner's threshold. Any other
        // type counts the events matching the string in the second slot. Any exception gives 0.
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
     * For kind 2, lists each session-id slot by index. Unfilled slots print empty, for example
     * SManager{ index:0 => a ; index:1 =>  ; index:2 =>  ;  }.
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
