/*
 * Handles a graph response in one of three ways, chosen by the kind passed to the constructor, and
 * the payload's type must match that kind. Kind 0 expects InstrumentData and kind 1 expects a list
 * of TimestampedRecord; both delete stored report files only when the response has no error and
 * "success" is true. Any other kind expects a FavoritesViewModel and copies token fields from the
 * JSON into it. A payload of the wrong type throws ClassCastException.
 */
package app.graph

import app.counter.FavoritesViewModel
import network.GraphCallback
import network.GraphResponse
import org.json.JSONException
import reports.TimestampedRecord
import storage.ReportFiles

class ResponseHandler : GraphCallback {
    @JvmField
    val payload: Any?

    @JvmField
    val kind: Int

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    override fun onResponse(response: GraphResponse) {
        when (kind) {
            0 -> {
                val data = payload as InstrumentData
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // the catch then leaves the report file in place.
                    if (response.error == null && response.json?.getBoolean("success") == true) {
                        ReportFiles.remove(data.token)
                    }
                } catch (e: JSONException) {
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val records = payload as ArrayList<TimestampedRecord>
                try {
                    if (response.error == null && response.json?.getBoolean("success") == true) {
                        val iterator = records.iterator()
                        while (iterator.hasNext()) {
                            ReportFiles.remove(iterator.next().reportId)
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            else -> {
                val result = payload as FavoritesViewModel
                val responseJson = response.json
                if (responseJson != null) {
                    // Missing keys become "" or 0, except graph_domain, which becomes null.
                    result.accessToken = responseJson.optString("access_token")
                    result.expiresAt = responseJson.optInt("expires_at")
                    result.expiresIn = responseJson.optInt("expires_in")
                    result.dataAccessExpirationTime = responseJson.optLong("data_access_expiration_time")
                    result.graphDomain = responseJson.optString("graph_domain", null)
                }
            }
        }
    }
}
