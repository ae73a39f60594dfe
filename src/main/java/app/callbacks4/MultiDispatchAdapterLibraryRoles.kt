package app.callbacks4

import android.app.ActivityManager
import android.os.SystemClock
import android.text.TextUtils
import java.util.EnumMap
import measurement.ConsentSource
import measurement.ConsentType
import measurement.MeasurementService
import measurement.SessionComponent
import parcels.ParcelWriter
import remote.RemoteDelegate
import remoteerrors.RemoteCallException
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.viewpager2.widget.ViewPager2
import cameraconfig.MutableConfig
import cameracore.ConfigBuilder
import common.PagerAccessibilityHelper
import encoding.DataEncoder
import encoding.EncodeOptions
import fontquery.ContentQueryWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import loaderimpl.WrappedLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import menus.MenuCallback
import menus.MenuModel
import panels.PanelState
import rxapi.ItemFunction
import rxchecks.NullChecks
import rxcore.ItemSource
import rxfunctions.ConstantFunction
import rxoperators.TakeObservable
import sessioncompat.HandlerWrapper
import sessioncompat.SessionCompatApi28
import sessioncompat.SessionCompatBase
import viewcommands.ViewCommand

/**
 * Roles of MultiDispatchAdapter moved out of the holder: the measurement session start and consent
 * sources (kind 20: the consent map, its constructor and its encoded toString) and the Google Maps
 * remote-delegate flag transactions that the shrinker merged into it. The libraries do this work;
 * only their own code reached these members.
 */
internal object MultiDispatchAdapterLibraryRoles {
    fun checkForegroundSession() {
        val component = target as SessionComponent
        component.checkOnWorker()
        val service = component.service as MeasurementService
        val preferences = service.preferences
        MeasurementService.checkPreferences(preferences)
        // A timed-out session is marked here even when no session starts. 100 is the platform's
        // foreground importance; in the background the flag stays set for maybeStartSession.
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            val preferences2 = service.preferences
            MeasurementService.checkPreferences(preferences2)
            preferences2.sessionTimedOut.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logger = service.logger
                MeasurementService.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun maybeStartSession(timeMillis: Long) {
        val component = target as SessionComponent
        component.checkOnWorker()
        component.checkInitialized()
        val service = component.service as MeasurementService
        val preferences = service.preferences
        MeasurementService.checkPreferences(preferences)
        // The timeout check runs before lastActiveTime is overwritten with timeMillis below. The
        // flag it sets stays true until startSession clears it.
        if (preferences.isSessionTimedOut(timeMillis)) {
            MeasurementService.checkPreferences(preferences)
            preferences.sessionTimedOut.set(true)
            service.activityTracker().onSessionTimeout()
        }
        MeasurementService.checkPreferences(preferences)
        preferences.lastActiveTime.set(timeMillis)
        // This also starts a session when the flag was left set by an earlier call, for example by
        // checkForegroundSession while in the background.
        if (preferences.sessionTimedOut.get()) {
            startSession(timeMillis)
        }
    }

    // Maps a numeric consent source code to its enum value.
    fun setConsentSource(type: ConsentType, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            // Both -20 and 0 map to API. Any code not listed here maps to UNSET.
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    fun startSession(timeMillis: Long) {
        val component = target as SessionComponent
        component.checkOnWorker()
        val service = component.service as MeasurementService
        // When the service is disabled nothing is stored, and any timed-out flag stays set.
        if (service.isEnabled()) {
            val preferences = service.preferences
            MeasurementService.checkPreferences(preferences)
            preferences.lastActiveTime.set(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = service.logger
            MeasurementService.checkLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            // The session id is the start time in whole seconds, for example 5,250 ms gives 5. The
            // same value goes to the "_sid" property, the stored sessionId and the "_s" event.
            val sessionId = timeMillis / 1000L
            val boxedSessionId: Long? = sessionId
            val eventLogger = service.eventLogger
            MeasurementService.checkEventLogger(eventLogger)
            eventLogger.setUserProperty(timeMillis, boxedSessionId, "auto", "_sid")
            MeasurementService.checkPreferences(preferences)
            preferences.sessionId.set(sessionId)
            preferences.sessionTimedOut.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementService.checkEventLogger(eventLogger)
            eventLogger.logEvent(timeMillis, bundle, "auto", "_s")
            val referrer = preferences.referrer.get()
            // The "_ssr" event is logged only for a non-empty stored referrer.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementService.checkEventLogger(eventLogger)
                eventLogger.logEvent(timeMillis, referrerBundle, "auto", "_ssr")
            }
        }
    }

    fun putConsentSource(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    // Encodes each consent type's source code after a leading "1".
    override fun toString(): String {
        when (kind) {
            20 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    // One code is appended per ConsentType, in enum declaration order. Types with
                    // no entry use UNSET's code, so the string length is always one plus the
                    // number of types.
                    val source = (target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Each transactFlag method writes the flag as int 1 or 0 and sends it with its own transaction
     * code. A RemoteException comes out as an unchecked RemoteCallException.
     */
    fun transactFlag2(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 2)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun transactFlag18(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 18)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun transactFlag3(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 3)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun transactFlag4(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 4)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun transactFlag5(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 5)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * The map is copied into a new EnumMap, so later changes to the argument do not reach this
     * adapter.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(
        EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) },
        20
    )

            20 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
}

/**
 * More members of MultiDispatchAdapter moved out of the holder: library internals that the shrinker
 * merged into it: the Rx item-delay function (ItemFunction), AppCompat's menu callbacks
 * (MenuCallback), a content-provider client wrapper (ContentQueryWrapper, the Context/Uri
 * constructor), ViewPager2's accessibility page command (ViewCommand), a Glide loader factory and
 * stream encoder (LoaderFactory, DataEncoder) and the CameraX capture session and config builder
 * (kind 27, ConfigBuilder). The libraries do this work; only their own code reached these members.
 */
internal object MultiDispatchAdapterLibraryRoles2 {
    ContentQueryWrapper,
    DataEncoder<Any?>,
    ItemFunction<Any?, Any?>,
    LoaderFactory,
    MenuCallback,
    ViewCommand,
    ConfigBuilder,
    override fun apply(o: Any?): Any? {
        val delay = (target as ItemFunction<Any?, Any?>).apply(o)
        NullChecks.requireNonNull(delay, "The itemDelay returned a null ObservableSource")
        val source = delay as ItemSource
        // The result emits the original item exactly once. It is emitted when the delay source
        // emits its first value, or when that source completes empty through defaultIfEmpty. A
        // null delay source throws before any of this.
        return TakeObservable(source, 1L, 2).map(ConstantFunction(o, 4)).defaultIfEmpty(o)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as AppCompatDelegateImpl
        val rootMenu = menu.rootMenu()
        var index = 0
        // For a submenu, the panel that owns the root menu is looked up. It is closed completely
        // regardless of allMenusAreClosing.
        val isSubMenu = rootMenu !== menu
        val closingMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.P
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        while (index < count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closingMenu) {
                panel = candidate
                break
            }
            index++
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.O(panel.featureId, panel, rootMenu)
                delegate.Q(panel, true)
                return
            }
            delegate.Q(panel, allMenusAreClosing)
        }
    }

    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            // Selection args bind to the single "query = ?" placeholder. A RemoteException is
            // logged and yields null, the same as having no client.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * This always reports the action as handled, even when the page does not change.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val helper = target as PagerAccessibilityHelper
        val nextItem = pager.g + 1
        val helperPager = helper.pager as ViewPager2
        if (helperPager.r) {
            helperPager.e(nextItem, true)
        }
        return true
    }

    override fun build(factory: MultiLoaderFactory): Loader {
        return WrappedLoader(target as LoaderComponent)
    }

    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as PooledRequest
        // The 64 KiB buffer comes from the pool and is returned in the finally block on every
        // path.
        val buffer = pool.acquire(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // A read of -1 marks end of stream. Each chunk writes only the bytes actually
                // read.
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // The stream is closed here so that a close failure counts as an encode failure. The
            // second close in finally is a no-op on an already-closed FileOutputStream.
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            pool.release(buffer)
        }
        return success
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val delegate = target as AppCompatDelegateImpl
        if (menu === menu.rootMenu() && delegate.J) {
            val callback = delegate.o.callback
            if (callback != null && !delegate.U) {
                callback.onMenuOpened(108, menu)
            }
        }
        // This always returns true, whether or not the menu-opened callback ran.
        return true
    }

    /**
     * On API 28 and later the handler is not used. Older versions wrap it for the session
     * callbacks.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            SessionCompatApi28(session, null)
        } else {
            SessionCompatBase(session, HandlerWrapper(handler))
        },
        27
    )

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri. query
     * and close both handle that null.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        1
    )

    override fun mutableConfig(): MutableConfig {
        throw NullPointerException()
    }
}
