// Mode 3 of ViewTextWatcher moved here unchanged: the session recorder's view event (app.callback2.ViewEvent, declared
// nowhere), flagged "text_changed" when a described text field changes; built only by the recorder's own view
// description (app/ui4/DeviceInfo.describeView). The recorder SDK does this work.
package app.address.util

import app.callback2.ViewEvent
import org.json.JSONException

// Branch moved here unchanged (out of the build):
private fun movedMode3(target: Any, mode: Int) {
        when (mode) {
            3 -> {
                // A JSONException is only logged, so typing continues without the flag.
                try {
                    (target as ViewEvent).payload.put(
                        "text_changed",
                        true
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
}
