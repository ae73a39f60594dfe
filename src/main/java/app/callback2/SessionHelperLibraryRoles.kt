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
         * Returns one surface per config, in the same order as configs. The list is presized to
         * configs.size.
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
         * Throws IllegalArgumentException before any session is created if the output configs or
         * the executor are missing. Each surface config is prepared in list order.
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
            // postState casts both fields, so they must be set before this call.
            4 -> {
                primary = MutableLiveData<Any?>()
                secondary = StateHolder()
                postState(v_2.o3)
            }

    /**
     * primary is always the database. Only the adapter's second argument depends on k: 15 for kind
     * 17, and 10 for every other k.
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
     * Falls back to a 0x0 buffer, with a warning, when the stream map or its size list is
     * unavailable. Otherwise it picks the minimum size under SortComparator(26).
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

        val setup = CaptureSetup.create(dummyCallback)
        val cfg = setup.captureConfig as CaptureConfigBuilder?
        cfg!!.templateType = 1

        // Must be assigned before the next line, which reads terminationFuture from it.
        primary = PreviewSurface(surface)
        val future = FutureFactory.create((primary as DeferredSurface).terminationFuture)
        // releases the surface and its texture once the surface has terminated
        val cleanup = SurfaceTextureHolder(
            surface,
            surfaceTexture
        )

        val exec = ActivityComponentBuilder.executor()
        val runnable = CompleterRunnable(0, future, cleanup)
        // The cleanup runs on this executor only once the surface's termination future completes.
        future.addListener(runnable, exec)
        // The same surface is registered both as a repeating surface and as a unique surface
        // before build.
        val surface2 = primary as PreviewSurface
        (setup.repeatingSurfaces as HashSet<Any>).add(surface2)
        (cfg.uniqueSurfaces as HashSet<Any>).add(surface2)

        secondary = setup.build()
    }

    constructor(device: CameraDevice, executor: SessionExecutor) : this(
        20,
        secondaryValue = executor,
        primaryValue = device
    )

    /**
     * Returns true on both paths. A span whose cacheFlags has bit 4 set is skipped.
     */
    override fun applySpan(rl: CharSequence, start: Int, end: Int, span: CharEntry): Boolean {
        if (span.cacheFlags and 4 > 0) {
            return true
        }

        // The wrapper is created on the first applied span. Text that is not Spannable is copied
        // into a SpannableString first.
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
     * Stays null until applySpan has wrapped some text.
     */
    override fun getSpannableText(): Any? {
        return primary as SpannableWrapper?
    }

    /**
     * The state is always posted first. Only u_2 completes the holder with success and only s_2
     * with failure, while other states are just posted.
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
     * Returns null when no row matches or the column is null. The cursor is closed and sql.e()
     * runs even if reading throws.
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
        // DISTINCT means each tag appears once. The list is presized to the row count.
        val db: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
        val sql = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (id == null) {
            sql.c0(1)
        } else {
            sql.M(1, id)
        }
        db.b()
        val cursor = CursorUtil.query(db, sql)
        return try {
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

    /**
     * db.o() runs only after a successful insert, while db.l() always runs.
     */
    fun insertWorkSpec(workSpec: WorkRecord) {
        val db: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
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
     * Validation runs before anything else. An input config selects a reprocessable session,
     * session type 1 selects a constrained high-speed session, and anything else gets a regular
     * session. All of them use the handler from the SessionExecutor.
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
}
