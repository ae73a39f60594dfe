/*
 * Adapts one object to four callback interfaces, with kind choosing which handler target is cast
 * to and called. accept forwards values to UpdateProfileDataViewModel helpers or handlers, apply
 * maps responses and errors, onSuccess passes results to a dashboard handler, and run performs
 * logout or refresh. Each method falls to its else branch for unlisted kinds, so a kind paired
 * with the wrong target type fails with ClassCastException.
 */
package app.callbacks

import app.actions.ValueHandler
import app.background.BackgroundTask
import app.events.EventHandler
import app.dashboard.GenericDashBoardActionHandler
import app.dashboard.MainViewModel
import app.functional.Action
import io.reactivex.functions.Function
import app.functional.Sink
import app.json.ParsedJson
import app.location.LocationHandler
import app.ui5.JsonUtils
import app.selection.SelectionHandler
import com.google.android.gms.tasks.OnSuccessListener
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.dashboard.DashBoardActivity
import com.belnefen.common.ZoneErrorConverter
import com.belnefen.zone.api.repository.ZoneSelectionRepository
import kotlin.concurrent.thread
import viewmodel.callbacks.DispatchingCallback
import viewmodel.callbacks.UpdateProfileCallback

class DispatchTask(val target: Any?, val kind: Int) :
    Sink<Any?>, OnSuccessListener<Any?>, Action, Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kinds 18 and 21 go to EventHandler; 19 and every unlisted kind, such as 12 or 20, go to
        // ValueHandler.
        when (kind) {
            5 -> UpdateProfileDataViewModel.showMessage(target as UpdateProfileCallback, value)
            6 -> UpdateProfileDataViewModel.resetLoading(target as UpdateProfileCallback, value)
            7 -> UpdateProfileDataViewModel.showFallbackLoading(target as UpdateProfileCallback, value)
            8 -> UpdateProfileDataViewModel.onDataLoaded(target as UpdateProfileCallback, value)
            9 -> UpdateProfileDataViewModel.state(target as UpdateProfileCallback, value)
            // Kinds 10 and 14 expect a DispatchingCallback instead of an UpdateProfileCallback.
            10 -> UpdateProfileDataViewModel.onResult(target as DispatchingCallback, value)
            11 -> UpdateProfileDataViewModel.update(target as UpdateProfileCallback, value)
            13 -> UpdateProfileDataViewModel.setResult(target as UpdateProfileCallback, value)
            14 -> UpdateProfileDataViewModel.onData(target as DispatchingCallback, value)
            15 -> UpdateProfileDataViewModel.disconnect(target as UpdateProfileCallback, value)
            16 -> UpdateProfileDataViewModel.reconnect(target as UpdateProfileCallback, value)
            18 -> (target as EventHandler).invoke(value)
            19 -> (target as ValueHandler).invoke(value)
            21 -> (target as EventHandler).invoke(value)
            else -> (target as ValueHandler).invoke(value)
        }
    }

    override fun apply(value: Any?): Any? {
        // Kind 25 requires value to be a Throwable; 27 and 28 map through a LocationHandler; any
        // other kind maps zones through a SelectionHandler.
        return when (kind) {
            25 -> ZoneErrorConverter.handleError(target as ZoneErrorConverter, value as Throwable)
            27 -> ZoneSelectionRepository.mapCountiesResponse(target as LocationHandler, value)
            28 -> ZoneSelectionRepository.mapComunasResponse(target as LocationHandler, value)
            else -> ZoneSelectionRepository.mapZoneResponse(target as SelectionHandler, value)
        }
    }

    /**
     * kind is ignored here; target must be a GenericDashBoardActionHandler.
     */
    override fun onSuccess(value: Any?) {
        val handler = target as GenericDashBoardActionHandler
        val initialTabIndex = DashBoardActivity.INITIAL_TAB_INDEX
        handler.invoke(value)
    }

    override fun run() {
        when (kind) {
            // Logout runs in this order: cart count update, session clear, logout handler, then
            // preference reset.
            4 -> {
                val viewModel = target as MainViewModel
                viewModel.cartManager.updateCartCountOnLogout()
                viewModel.sessionManager.clearSession()
                viewModel.logoutHandler.executeLogout()
                val preferenceHelper: IPrefrenceHelper = viewModel.preferenceHelper
                // The review model is kept across logout: read before clearing, written back after.
                val reviewModel: ParsedJson = JsonUtils.parse(preferenceHelper.getReviewModel())
                // The saved review model is written back after executeLogout clears preferences.
                preferenceHelper.executeLogout()
                preferenceHelper.setReviewModel(reviewModel.toString())
                // The thread starts immediately and run() returns without waiting for it.
                thread(start = true, block = BackgroundTask(27))
            }
            else -> UpdateProfileDataViewModel.refresh(target as UpdateProfileDataViewModel)
        }
    }
}
