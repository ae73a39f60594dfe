package app.evdabex

import com.google.gson.Gson
import com.solvelia.database.prefrences.IPrefrenceHelper

/** Keeps the seller home's latest next-delivery windows (a failed request's null is skipped) in preferences as JSON. */
class EvdaBexUpdater(private val prefs: IPrefrenceHelper) {
    fun update(result: Any?) {
        (result as? List<*>)?.let { prefs.saveStringCheckout("evda_bex_next_windows", Gson().toJson(it)) }
    }
}
