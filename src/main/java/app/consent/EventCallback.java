/*
 * Callback interface that receives a JSON payload and, through a separate method, an SdkError
 * result.
 */
package app.consent;

import org.json.JSONObject;

import sdk.SdkError;

public interface EventCallback {
    void onPayload(JSONObject jSONObject);

    void onSuccess(SdkError result);
}
