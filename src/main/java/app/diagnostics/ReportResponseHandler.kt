/*
 * Handles the response to a report upload. When the response has no error and its JSON has success
 * set to true, each uploaded report is removed by key. Mode 0 adds a guard that skips everything
 * while GuardedClass is tracked and hands other failures to CrashTracker; other modes let them
 * propagate.
 */
package app.diagnostics

import app.crash2.CrashTracker
import app.graph.TimestampedEntry
import app.network.ApiResponse
import app.network.CartSyncStateAction
import app.ui5.LoginBottomSheetSubcomponentImpl
import org.json.JSONException

class ReportResponseHandler(
    val validReports: List<TimestampedEntry>,
    val mode: Int
) : CartSyncStateAction {

    override fun onResponse(response: ApiResponse) {
        when (mode) {
            0 -> {
                // While GuardedClass is tracked, the response is ignored and the reports stay
                // stored.
                if (!CrashTracker.isTracked(GuardedClass::class.java)) {
                    try {
                        // getBoolean throws JSONException when success is missing or is not a
                        // boolean; the exception is swallowed, so the reports are kept.
                        try {
                            // On success, remove the uploaded reports
                            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                                validReports.forEach {
                                    LoginBottomSheetSubcomponentImpl.removeReport(it.key)
                                }
                            }
                        } catch (e: JSONException) {
                            // Malformed response is ignored
                        }
                    } catch (e: Throwable) {
                        CrashTracker.reportCrash(GuardedClass::class.java, e)
                    }
                }
            }
            else -> {
                // Same check without the guard; exceptions other than JSONException escape to the
                // caller.
                try {
                    // On success, remove the uploaded reports
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        validReports.forEach {
                            LoginBottomSheetSubcomponentImpl.removeReport(it.key)
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed response is ignored
                }
            }
        }
    }
}
