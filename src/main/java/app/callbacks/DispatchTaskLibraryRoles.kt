package app.callbacks
import android.text.TextUtils
import app.campaigns.TriggerDefinitions
import app.checkout.SourceFactory
import app.checkout.SourceMapper
import app.counter.EventListeners
import app.deferred.ValueSource
import app.events.Trigger
import app.callback2.CallbackHandler
import app.mapping.ListMapper
import app.payload.UploadPriority
import app.payload.UploadRequest
import app.streams.StreamSource
import app.support.Logger2
import app.triggers.TriggerGroup
import app.upload.UploadClient

/**
 * Members of app.callbacks.DispatchTask moved out of the holder: Firebase In-App Messaging's
 * contextual-trigger and test-device updates (accept kinds 0 and 1), a listener-list removal, the
 * stream source/mapper kinds of apply (20, 23, 24), Google datatransport's upload (writeToStream)
 * and a deferred-value listener (applyValue; the holder implemented ValueListener for it). The
 * libraries (or their stand-ins) do this work; only their own code reached these members.
 */
internal object DispatchTaskLibraryRoles {

    /**
     * `target` must be a Function2. The shared list is replaced under LISTENER_LOCK rather than
     * edited in place, so concurrent removals do not lose each other's change.
     */
    fun removeListener() {
        val listener = target as Function2<*, *, *>
        synchronized(EventListeners.LISTENER_LOCK) {
            EventListeners.listeners = EventListeners.listeners - listener
        }
    }

            0 -> {
                val handler = target as CartModelHandler
                val definitions = value as TriggerDefinitions
                // A set, so an event name used by several triggers is counted and passed on once.
                val eventNames = HashSet<String>()
                val iterator = definitions.groups().iterator()
                while (iterator.hasNext()) {
                    for (trigger in (iterator.next() as TriggerGroup).triggers() as Iterable<Trigger>) {
                        // TextUtils.isEmpty treats null as empty, so triggers without a context
                        // event name are skipped.
                        if (!TextUtils.isEmpty(trigger.contextEvent().name())) {
                            eventNames.add(trigger.contextEvent().name())
                        }
                    }
                }
                if (eventNames.size > 50) {
                    Logger2.warn("Too many contextual triggers defined - limiting to 50")
                }
                Logger2.debug("Updating contextual triggers for the following analytics events: $eventNames")
                handler.triggerListener.setEventsWithContextualTriggers(eventNames)
            }
            1 -> {
                val helper = target as TestDeviceHelper
                val definitions = value as TriggerDefinitions
                val flagStore = helper.flagStore
                if (!helper.isTestDevice) {
                    // The counter only advances while the install is still marked fresh, because
                    // `&&` short-circuits, and while the device is not a test device. Starting
                    // from 0, the fifth counted fetch clears the flag and persists it.
                    if (helper.isFreshInstall && ++helper.fetchCount >= 5) {
                        helper.isFreshInstall = false
                        flagStore.putBoolean("fresh_install", false)
                    }
                    // Only a group marked as test flags this device as a test device.
                    val iterator = definitions.groups().iterator()
                    // With no groups this returns at once and leaves the device unflagged.
                    // Otherwise it stops at the first group whose triggers are all test.
                    do {
                        if (!iterator.hasNext()) {
                            return
                        }
                    } while (!(iterator.next() as TriggerGroup).allTriggersTest())
                    // Once this is set, the outer check skips this whole block on later calls, so
                    // fetchCount stops advancing too.
                    helper.isTestDevice = true
                    flagStore.putBoolean("test_device", true)
                    Logger2.warn("Setting this device as a test device")
                }
            }
            20 -> (target as SourceFactory).invoke(value) as StreamSource
            23 -> (target as SourceMapper).invoke(value) as StreamSource
            24 -> (target as ListMapper).invoke(value) as List<*>
    /**
     * Sends the bytes as one upload at DEFAULT priority; `target` must be an UploadClient.
     */
    fun writeToStream(bytes: ByteArray) {
        (target as UploadClient).schedule(UploadRequest(bytes, UploadPriority.DEFAULT, null), CallbackHandler(6))
    }

    fun applyValue(source: ValueSource<Any?>) {
        (target as ValueHolder).value = source.get()
    }

}
