package app.callbacks

import android.text.TextUtils
import app.actions.ValueHandler
import app.background.BackgroundTask
import app.campaigns.TriggerDefinitions
import app.events.EventHandler
import app.checkout.SourceFactory
import app.checkout.SourceMapper
import app.counter.EventListeners
import app.dashboard.GenericDashBoardActionHandler
import app.dashboard.MainViewModel
import app.deferred.ValueListener
import app.deferred.ValueSource
import app.events.Trigger
import app.functional.Action
import io.reactivex.functions.Function
import app.functional.Sink
import app.json.ParsedJson
import app.callback2.CallbackHandler
import app.location.LocationHandler
import app.mapping.ListMapper
import app.ui5.JsonUtils
import app.payload.UploadPriority
import app.payload.UploadRequest
import app.selection.SelectionHandler
import app.streams.StreamSource
import app.support.Logger2
import com.google.android.gms.tasks.OnSuccessListener
import app.triggers.TriggerGroup
import app.upload.UploadClient
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.dashboard.DashBoardActivity
import com.belnefen.common.ZoneErrorConverter
import com.belnefen.zone.api.repository.ZoneSelectionRepository
import kotlin.concurrent.thread
import viewmodel.callbacks.DispatchingCallback
import viewmodel.callbacks.UpdateProfileCallback

/**
 * One adapter for several callback interfaces; `kind` picks the cast and call each method makes,
 * so `target` must have the type that its kind expects.
 */
class DispatchTask(val target: Any?, val kind: Int) :
    Sink<Any?>, ValueListener<Any?>, OnSuccessListener<Any?>, Action, Function<Any?, Any?> {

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

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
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
            5 -> UpdateProfileDataViewModel.showMessage(target as UpdateProfileCallback, value)
            6 -> UpdateProfileDataViewModel.resetLoading(target as UpdateProfileCallback, value)
            7 -> UpdateProfileDataViewModel.showFallbackLoading(target as UpdateProfileCallback, value)
            8 -> UpdateProfileDataViewModel.onDataLoaded(target as UpdateProfileCallback, value)
            9 -> UpdateProfileDataViewModel.state(target as UpdateProfileCallback, value)
            10 -> UpdateProfileDataViewModel.onResult(target as DispatchingCallback, value)
            11 -> UpdateProfileDataViewModel.update(target as UpdateProfileCallback, value)
            13 -> UpdateProfileDataViewModel.setResult(target as UpdateProfileCallback, value)
            14 -> UpdateProfileDataViewModel.onData(target as DispatchingCallback, value)
            15 -> UpdateProfileDataViewModel.disconnect(target as UpdateProfileCallback, value)
            16 -> UpdateProfileDataViewModel.reconnect(target as UpdateProfileCallback, value)
            // Kinds 18 and 21 take the same path. Any kind not listed, such as 2, 3, 12, 17 or 20,
            // goes to ValueHandler.
            18 -> (target as EventHandler).invoke(value)
            19 -> (target as ValueHandler).invoke(value)
            21 -> (target as EventHandler).invoke(value)
            else -> (target as ValueHandler).invoke(value)
        }
    }

    /**
     * Any kind other than 20, 23–25, 27 or 28 is treated as a zone response with a
     * SelectionHandler target.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            20 -> (target as SourceFactory).invoke(value) as StreamSource
            23 -> (target as SourceMapper).invoke(value) as StreamSource
            24 -> (target as ListMapper).invoke(value) as List<*>
            25 -> ZoneErrorConverter.handleError(target as ZoneErrorConverter, value as Throwable)
            27 -> ZoneSelectionRepository.mapCountiesResponse(target as LocationHandler, value)
            28 -> ZoneSelectionRepository.mapComunasResponse(target as LocationHandler, value)
            else -> ZoneSelectionRepository.mapZoneResponse(target as SelectionHandler, value)
        }
    }

    /**
     * Sends the bytes as one upload at DEFAULT priority; `target` must be an UploadClient.
     */
    fun writeToStream(bytes: ByteArray) {
        (target as UploadClient).schedule(UploadRequest(bytes, UploadPriority.DEFAULT, null), CallbackHandler(6))
    }

    override fun applyValue(source: ValueSource<Any?>) {
        (target as ValueHolder).value = source.get()
    }

    override fun onSuccess(value: Any?) {
        val handler = target as GenericDashBoardActionHandler
        val initialTabIndex = DashBoardActivity.INITIAL_TAB_INDEX
        handler.invoke(value)
    }

    override fun run() {
        when (kind) {
            4 -> {
                val viewModel = target as MainViewModel
                viewModel.cartManager.updateCartCountOnLogout()
                viewModel.sessionManager.clearSession()
                viewModel.logoutHandler.executeLogout()
                val preferenceHelper: IPrefrenceHelper = viewModel.preferenceHelper
                // The review model is kept across logout: read before clearing, written back after.
                val reviewModel: ParsedJson = JsonUtils.parse(preferenceHelper.getReviewModel())
                preferenceHelper.executeLogout()
                preferenceHelper.setReviewModel(reviewModel.toString())
                // Started only after the preferences are cleared and the review model is written
                // back.
                thread(start = true, block = BackgroundTask(27))
            }
            else -> UpdateProfileDataViewModel.refresh(target as UpdateProfileDataViewModel)
        }
    }
}
