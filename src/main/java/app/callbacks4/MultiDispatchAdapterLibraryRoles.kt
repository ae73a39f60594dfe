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
