/*
 * Keeps one AccessSession per AccessKey and feeds each incoming batch's events into those
 * sessions, creating sessions on first use. logEvents skips batches that CrashTracker reports as
 * tracked. For the rest, it reads the batch's key-to-events entries and sends each key through
 * getOrCreateState before appending that key's events. A new session is built only when
 * ConsentStore returns a consent, so events for a key without a session and without consent are
 * dropped. Every method is synchronized on the instance, so logging and reads do not interleave.
 */
package app.callback2

import android.content.Context
import consent.ConsentStore
import app.crash2.CrashTracker
import app.persist.AccessKey
import persist.AccessSession
import persist.EventBatch
import sdk.AppHolder
import app.dialpad.DialPadScreen

class EventStateMap {
    @JvmField
    var stateMap: HashMap<AccessKey, AccessSession>? = null

    constructor() {
        stateMap = HashMap()
    }

    constructor(i: Int)

    @Synchronized
    fun logEvents(batch: EventBatch) {
        val tracked = CrashTracker.isTracked(batch)

        // If reading the entries throws, the error goes to CrashTracker and the whole batch is
        // dropped instead of being partly applied.
        val entries = if (tracked) null else try {
            batch.events.entries
        } catch (e: Throwable) {
            CrashTracker.handleThrowable(batch, e)
            null
        }
        // The elvis return ends the call for tracked batches and for failed reads.
        for (entry in entries ?: return) {
            val state = getOrCreateState(entry.key)
            if (state != null) {
                for (event in entry.value) {
                    state.addEvent(event)
                }
            }
        }
    }

    @Synchronized
    fun getState(key: AccessKey): AccessSession? {
        return stateMap!![key]
    }


    @Synchronized
    fun getTotalEventCount(): Int {
        // Sums eventCount over all sessions, so sessions holding 3 and 4 events give 7, and an
        // empty map gives 0.
        return stateMap!!.values.fold(0) { total, it ->
            total + it.eventCount()
        }
    }

    @Synchronized
    fun getOrCreateState(key: AccessKey): AccessSession? {
        var session = stateMap!![key]
        if (session == null) {
            val context: Context = AppHolder.current()
            val consent = ConsentStore.getConsent(context)
            if (consent != null) {
                session = AccessSession(consent, DialPadScreen.getAnonymousDeviceId(context))
            }
        }
        if (session == null) {
            return null
        }
        // Re-putting an existing session leaves the map unchanged, while a new one is stored here
        // for later calls.
        this.stateMap!![key] = session

        return session
    }

    @Synchronized
    fun getKeys(): Set<AccessKey> {
        return stateMap!!.keys
    }
}
